/*
 * Reads or steps over a 4-byte int at a buffer's current position without moving that buffer.
 */
package app.buffer.table;

import java.nio.Buffer;
import java.nio.ByteBuffer;

//内存流辅助类
public class ByteBufferHelper {

    public static int readIntAtPosition(ByteBuffer byteBuffer) {
        return byteBuffer.getInt(byteBuffer.position());
    }

    /**
     * The duplicate shares content but keeps its own position, so only the duplicate advances.
     */
    public static ByteBuffer skipInt(ByteBuffer byteBuffer) {
        //  复制当前buffer
        ByteBuffer duplicate = byteBuffer.duplicate();
        //  跳过4个字节。
        ((Buffer) duplicate).position(duplicate.position() + Integer.BYTES);
        return duplicate;
    }
}
