/*
 * Holds a process-wide call id and call state code. A singleton created lazily by getInstance
 * keeps both values, and every accessor is synchronized on the instance. The id starts at
 * INVALID_ID and the state at STATE_IDLE (0); callers change them only through setId and setState.
 */
package app.p2p;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CallState {

    /**
     * With SOURCE retention this only guides lint on annotated values; setState itself accepts any
     * int.
     */
    @IntDef({
            STATE_IDLE,
            STATE_RINGING,
            STATE_DIALING,
            STATE_HOLD,
            STATE_ENDING
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CallStateDef {
    }

    // 空闲状态
    public static final int STATE_IDLE = 0x00000000;
    // 来电状态
    public static final int STATE_RINGING = 0x00000001;
    // 呼出状态
    public static final int STATE_DIALING = 0x00000002;
    // 保留状态
    public static final int STATE_HOLD = 0x00000010;
    // 结束状态
    public static final int STATE_ENDING = 0x00000020;
    public static final int FLAG_NO_RETRY = 0x00001000;

    // invalid id
    public static final long INVALID_ID = -1L;

    public static CallState instance;
    public long id;
    public int state;

    /**
     * Lazy creation under the class lock, so concurrent first calls get one instance.
     */
    public static synchronized CallState getInstance() {
        if (instance == null) {
            instance = new CallState();
        }
        return instance;
    }

    public CallState() {
        id = INVALID_ID;
    }

    /* 获取用于标识当前通话过程号
     * @return 当前通话的ID，用于标识当前通话流程， INVALID_ID 表示当前无通话
     */
    public synchronized long getId() {
        return id;
    }

    /* 获取当前通话的状态
     * @return 当前通话的状态，见 CallStateDef
     */
    public synchronized int getState() {
        return state;
    }

    /* 获取当前是否在通话中
     */
    public synchronized boolean isInCall() {
        // Any of the four non-idle states counts as a call; a value outside the set, such as
        // FLAG_NO_RETRY alone, returns false.
        return state == STATE_DIALING || state == STATE_RINGING
                || state == STATE_HOLD || state == STATE_ENDING;
    }

    public synchronized void setState(int state) {
        this.state = state;
    }

    public synchronized void setId(long id) {
        this.id = id;
    }
}
