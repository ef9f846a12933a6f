/*
 * Groups int constants into nested annotation types, each collecting the values of one kind of
 * code.
 */
package app.netmsg;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface  MsgCode {

    /**
     * SOURCE retention drops these annotations after compilation; the fields are compile-time
     * constants inlined wherever they are used.
     */
    @Retention(RetentionPolicy.SOURCE)
    public  @interface  MsgType{
        int TYPE_1= 1;
        int TYPE_2= 2;
        int TYPE_3= 3;
        int TYPE_4= 4;
        int TYPE_5= 5;
        int TYPE_6= 6;
        int TYPE_10= 10;
        int TYPE_11= 11;
        int TYPE_12= 12;
        int TYPE_13= 13;
    }

    @Retention(RetentionPolicy.SOURCE)
    public  @interface ErrorCode2{
        int CODE_100001= 100001;
        int CODE_0 = 0;
        int CODE_100002 = 100002;
        int CODE_100004 = 100004;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status{
        /**
         * Negative values belong to the same range, so code using these constants must not assume
         * they are non-negative.
         */
        int STATE_MINUS_1 = -1;
        int STATE_1 = 1;
        int STATE_2 = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    public  @interface Flag{
        int FLAG_MINUS_1= -1;
        int FLAG_0 = 0;
        int FLAG_1 = 1;
        int FLAG_7 = 7;
        int FLAG_5 = 5;
        int FLAG_6 = 6;
        int FLAG_32 = 32;
    }

}
