/*
 * Writable byte sequence built on the reader. add methods take only a value, while put methods
 * take an index to write at, and capacity is a count separate from size.
 */
package app.buffer.table;

public interface ByteWriter extends ByteReader {
    void addBoolean(boolean value);

    void addBytes(byte[] bytes, int start, int length);

    void addByte(byte value);

    void addDouble(double value);

    void addFloat(float value);

    void addInt(int value);

    void addLong(long value);

    void addShort(short value);

    int capacity();

    void putBoolean(int index, boolean value);

    void putBytes(int index, byte[] bytes, int start, int length);

    void putByte(int index, byte value);

    void putDouble(int index, double value);

    void putFloat(int index, float value);

    void putInt(int index, int value);

    void putLong(int index, long value);

    void putShort(int index, short value);

    boolean readBoolean(int index);

    /**
     * Redeclared here with the same contract as the reader's size.
     */
    @Override
    int size();
}
