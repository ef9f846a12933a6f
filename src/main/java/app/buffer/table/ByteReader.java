/*
 * Read-only contract for a byte sequence: typed values at an index, the whole contents as an
 * array, a string slice, and the size.
 */
package app.buffer.table;

public interface ByteReader {
    boolean getBoolean(int index);

    byte get(int index);

    byte[] getBytes();

    double getDouble(int index);

    float getFloat(int index);

    int getInt(int index);

    long getLong(int index);

    short getShort(int index);

    String getString(int start, int length);

    int size();
}
