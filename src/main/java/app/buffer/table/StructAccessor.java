/*
 * Records a byte position in a ByteBuffer for a fixed-layout record. init with a null buffer, as
 * reset does, sets the position back to 0.
 */
package app.buffer.table;

import java.nio.ByteBuffer;

public class StructAccessor {
    public int position;
    public ByteBuffer buffer;

    public void reset() {
        init(0, null);
    }

    public void init(int offset, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.position = offset;
        } else {
            this.position = 0;
        }
    }
}
