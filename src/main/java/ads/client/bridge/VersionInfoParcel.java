/*
 * Carries two integer version parts, a text and a timestamp, and writes them into a Parcel as four
 * numbered fields inside one object header.
 */
package ads.client.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;

import parcel.BaseParcelable;

public final class VersionInfoParcel extends BaseParcelable
{

    /**
     * The timestamp parameter comes before the text, while in the parcel the text is field 3 and
     * the timestamp field 4.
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
        // Each primitive gets its own header with its byte size (4 for int, 8 for long). The
        // string header is written by writeString, and the header begun here is closed last.
        int j = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(major);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(minor);
        ParcelWriter.writeString(parcel, 3, text);
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(timestamp);
        ParcelWriter.finishObjectHeader(parcel, j);
    }

    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new ParcelCreator(9);
    public final int major;
    public final int minor;
    public final String text;
    public final long timestamp;

}
