/*
 * Cursor over one length-prefixed vector in a ByteBuffer. init keeps the first element's position,
 * reads the element count from the 4 bytes before it, and keeps a fixed element size, which
 * elementOffset uses to map an index to a byte offset.
 */
package app.buffer.table;

import java.nio.ByteBuffer;

public class BufferTable {
    public int position;
    public int size;
    public int elementSize;
    public ByteBuffer buffer;

    /**
     * Nothing compares index with size. For example, position 100, elementSize 4 and index 3 give
     * 112.
     */
    public int elementOffset(int index) {
        return position + (elementSize * index);
    }

    //更新向量的位置、长度和元素大小
    public void init(int offset, int elementByteSize, ByteBuffer byteBuffer) {
        buffer = byteBuffer;
        if (buffer != null) {
            position = offset;
            //长度存放在向量起始位置之前的4个字节
            size = byteBuffer.getInt(offset - 4);
            //元素大小
            elementSize = elementByteSize;
        } else {//重置数据
            position = 0;
            size = 0;
            elementSize = 0;
        }
    }

    public int getPosition() {
        return position;
    }

    public int getSize() {
        return size;
    }

    public void clear() {//重置
        init(0, 0, null);
    }
}
