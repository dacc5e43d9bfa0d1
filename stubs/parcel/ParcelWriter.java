// Stand-in for Google Play services' SafeParcelWriter. An object is its id and byte length, then
// its fields, each as its id, its byte length and its value.
package parcel;

import android.os.Parcel;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Starts an object; returns the position its length is counted from. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeHeader(Parcel parcel, int field, int size) {
        parcel.writeInt(field);
        parcel.writeInt(size);
    }

    /** A null string is left out. */
    public static void writeString(Parcel parcel, int field, String value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, field);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Reads an object's id and length; returns the position where the object ends. */
    public static int readObjectHeader(Parcel parcel) {
        parcel.readInt();
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }
}
