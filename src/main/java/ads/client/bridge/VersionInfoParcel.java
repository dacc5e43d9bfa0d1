package ads.client.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.c_2;

import parcel.BaseParcelable;

public final class VersionInfoParcel extends BaseParcelable
{

    /**
     * Constructor order is major, minor, timestamp, text, but text is written as field 3, before
     * timestamp.
     */
    public VersionInfoParcel(int i, int j, long l, String s)
    {
        major = i;
        minor = j;
        text = s;
        timestamp = l;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        int j = c_2.A(parcel, 20293);
        // Each 4 or 8 equals the byte size of the int or long written right after it. Field ids 1
        // to 4 must stay as they are for the reader.
        c_2.D(parcel, 1, 4);
        parcel.writeInt(major);
        c_2.D(parcel, 2, 4);
        parcel.writeInt(minor);
        c_2.w(parcel, 3, text);
        c_2.D(parcel, 4, 8);
        parcel.writeLong(timestamp);
        c_2.C(parcel, j);
    }

    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new ParcelCreator(9);
    public final int major;
    public final int minor;
    public final String text;
    public final long timestamp;

}
