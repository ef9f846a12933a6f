package api.parcel;

import android.os.Parcel;

public final class ParcelWriter {

    // Writes the size of the data written since the header that ended at position headerEnd
    public static void finishSizeHeader(Parcel parcel, int headerEnd) {
        int dataPosition = parcel.dataPosition();
        // The size slot is the 4 bytes just before position headerEnd. For example, a header begun at 0
        // returns 8; if data ends at 20, the value 12 is written at 4 and the position goes back
        // to 20.
        parcel.setDataPosition(headerEnd - 4);
        parcel.writeInt(dataPosition - headerEnd);
        parcel.setDataPosition(dataPosition);
    }

    public static void writeIntField(Parcel parcel, int fieldId, int value) {
        writeBooleanHeader(parcel, fieldId);
        parcel.writeInt(value);
    }

    // Writes a header whose size is filled in later by finishSizeHeader
    public static int beginHeader(Parcel parcel, int fieldId) {
        // Sets the upper 16 bits to all ones, so ids differing only above 0xFFFF cannot be told
        // apart.
        parcel.writeInt(fieldId | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeBooleanHeader(Parcel parcel, int fieldId) {
        // writeIntField follows this header with exactly one 4-byte int.
        parcel.writeInt(fieldId | 0x40000);
    }

}
