/*
 * Reads fields of a FlatBuffers-style table from a ByteBuffer. init locates a table and its vtable
 * through a signed offset, and getVtableEntry turns a vtable byte index into a field offset, or 0
 * if the field is absent. fieldPosition, vectorLength and the vector methods follow that field's
 * 32-bit offset to a length-prefixed vector. Static helpers do the same offset following, string
 * decoding and byte-wise comparison without an instance. position, vtableOffset and vtableLength
 * are shared state, so init must run before any instance read.
 */
package app.buffer.table;

import androidx.emoji2.text.flatbuffer.Utf8;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Comparator;

//偏移处理+ 比较
//流数据有缓存区，内部数据有偏移量
public class TableReader {
    /**
     * Absolute byte offset of the current table; field offsets taken from the vtable are added to
     * it.
     */
    public int position;
    public ByteBuffer byteBuffer;
    public int vtableOffset;
    public int vtableLength;
    public Utf8 stringHelper = Utf8.getDefault();

    /**
     * Turns the 32-bit relative offset stored at an absolute position into the absolute position
     * it points to.
     */
    public int indirect(int offset) {
        return this.byteBuffer.getInt(offset) + offset;
    }

    public int getVtableEntry(int vtableIndex) {
        // vtableIndex is a byte offset into the vtable and is compared with the vtable's byte
        // length. Any index at or past that length yields 0, which callers treat as an absent
        // field.
        return vtableIndex < this.vtableLength ? this.byteBuffer.getShort(this.vtableOffset + vtableIndex) : 0;
    }

    /**
     * offset is relative to the table. For example, position 40 and offset 8 read the int at 48;
     * if that int is 20, the vector's length sits at 68 and its first element at 72.
     */
    public int fieldPosition(int offset) {
        int fieldOffset = offset + this.position;
        return this.byteBuffer.getInt(fieldOffset) + fieldOffset + 4;
    }

    public void clear() {
        init(0, null);
    }

    public void init(int offset, ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
        if (byteBuffer != null) {
            this.position = offset;
            // The int at the table start is subtracted, so a positive value puts the vtable before
            // the table. The vtable's first short is its own byte length.
            offset -= byteBuffer.getInt(offset);
            this.vtableOffset = offset;
            this.vtableLength = byteBuffer.getShort(offset);
            return;
        }
        this.position = 0;
        this.vtableOffset = 0;
        this.vtableLength = 0;
    }

    public String getString(int offset) {
        return readString(offset, this.byteBuffer, this.stringHelper);
    }

    public static String readString(int offset, ByteBuffer byteBuffer, Utf8 utf8) {
        // The int at offset points to a length int followed by that many bytes, so decoding starts
        // 4 bytes past the length.
        offset += byteBuffer.getInt(offset);
        return utf8.decodeUtf8(byteBuffer, offset + 4, byteBuffer.getInt(offset));
    }

    public TableReader wrapAt(TableReader tableReader, int offset) {
        return wrap(tableReader, offset, this.byteBuffer);
    }

    public ByteBuffer sliceVector(ByteBuffer byteBuffer, int vtableIndex, int elementSize) {
        int fieldOffset = getVtableEntry(vtableIndex);
        if (fieldOffset == 0) {
            return null;
        }
        // This changes the caller's buffer. The limit is set before the position, so a vector
        // lying past the old limit does not throw. For example, start 72 with 3 elements of 4
        // bytes gives limit 84.
        int vectorStart = fieldPosition(fieldOffset);
        ((Buffer) byteBuffer).rewind();
        ((Buffer) byteBuffer).limit(vectorLength(fieldOffset) * elementSize + vectorStart);
        ((Buffer) byteBuffer).position(vectorStart);
        return byteBuffer;
    }

    public ByteBuffer vectorBuffer(int vtableIndex, int elementSize) {
        int fieldOffset = getVtableEntry(vtableIndex);
        if (fieldOffset == 0) {
            return null;
        }
        ByteBuffer duplicate = this.byteBuffer.duplicate();
        // A duplicate's byte order resets to big-endian, so little-endian is set again.
        // this.byteBuffer's own position and limit stay unchanged.
        duplicate.order(ByteOrder.LITTLE_ENDIAN);
        int vectorStart = fieldPosition(fieldOffset);
        ((Buffer) duplicate).position(vectorStart);
        ((Buffer) duplicate).limit(vectorLength(fieldOffset) * elementSize + vectorStart);
        return duplicate;
    }

    public int vectorLength(int offset) {
        // Uses the same indirection as fieldPosition but returns the count stored at the target,
        // which is the int at 68 in that example.
        offset += this.position;
        offset += this.byteBuffer.getInt(offset);
        return this.byteBuffer.getInt(offset);
    }

    //文件标识紧跟在根偏移量之后，长度固定为4
    public static boolean hasIdentifier(ByteBuffer byteBuffer, String identifier) {
        if (identifier.length() != 4) {
            throw new AssertionError("FlatBuffers: file identifier must be length 4");
        }
        for (int i = 0; i < 4; i++) {
            // A negative byte widens to a char of 0xFF80 or above, so an identifier character from
            // 128 to 0xFF7F never matches.
            if (identifier.charAt(i) != (char) byteBuffer.get(byteBuffer.position() + 4 + i)) {
                return false;
            }
        }
        return true;
    }

    public static int followOffset(int offset, ByteBuffer byteBuffer) {
        return offset + byteBuffer.getInt(offset);
    }

    public static int readVtableEntry(int vtableIndex, int offsetFromEnd, ByteBuffer byteBuffer) {
        // offsetFromEnd is measured back from capacity. For example, capacity 200 and
        // offsetFromEnd 60 give table 140, and a stored 12 puts the vtable at 128. The vtable
        // length is not checked, and an entry of 0 returns the table position itself.
        int tablePosition = byteBuffer.capacity() - offsetFromEnd;
        return tablePosition + byteBuffer.getShort((tablePosition - byteBuffer.getInt(tablePosition)) + vtableIndex);
    }

    public static TableReader wrap(TableReader tableReader, int offset, ByteBuffer byteBuffer) {
        // Fills and returns the passed reader rather than allocating one.
        tableReader.init(followOffset(offset, byteBuffer), byteBuffer);
        return tableReader;
    }

    public static int compareStrings(int offset1, int offset2, ByteBuffer byteBuffer) {
        offset1 += byteBuffer.getInt(offset1);
        offset2 += byteBuffer.getInt(offset2);
        int length1 = byteBuffer.getInt(offset1);
        int length2 = byteBuffer.getInt(offset2);
        offset1 += 4;
        offset2 += 4;
        // Bytes compare as signed values, so bytes of 0x80 and up sort before ASCII. When one
        // string is a prefix of the other, the length difference decides; for example, ab against
        // abc gives -1.
        for (int i = 0; i < Math.min(length1, length2); i++) {
            int index = i + offset1;
            if (byteBuffer.get(index) != byteBuffer.get(i + offset2)) {
                return byteBuffer.get(index) - byteBuffer.get(i + offset2);
            }
        }
        return length1 - length2;
    }

    public static int compareToBytes(int offset, byte[] key, ByteBuffer byteBuffer) {
        // Uses the same ordering as compareStrings, with the key array in place of the second
        // string; a negative result means the stored string sorts first.
        offset += byteBuffer.getInt(offset);
        int length = byteBuffer.getInt(offset);
        int keyLength = key.length;
        offset += 4;
        for (int i = 0; i < Math.min(length, keyLength); i++) {
            int index = i + offset;
            if (byteBuffer.get(index) != key[i]) {
                return byteBuffer.get(index) - key[i];
            }
        }
        return length - keyLength;
    }

    public ByteBuffer getByteBuffer() {
        return this.byteBuffer;
    }

    public void sortIndices(int[] offsets, final ByteBuffer byteBuffer) {
        // Boxed because Arrays.sort with a Comparator needs objects. That sort is stable, so tied
        // entries keep their input order.
        Integer[] boxed = new Integer[offsets.length];
        for (int i = 0; i < offsets.length; i++) {
            boxed[i] = Integer.valueOf(offsets[i]);
        }
        Arrays.sort(boxed, new Comparator<Integer>() {
            @Override
            public int compare(Integer first, Integer second) {
                return TableReader.this.compareIndices(first, second, byteBuffer);
            }
        });
        // Results are written back into the caller's array.
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = boxed[i].intValue();
        }
    }

    //默认视为相等
    public int compareIndices(Integer first, Integer second, ByteBuffer byteBuffer) {
        // With this default every pair ties, so sortIndices leaves the order unchanged; overriding
        // this method sets the order.
        return 0;
    }
}
