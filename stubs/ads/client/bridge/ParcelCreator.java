// Stand-in for the Google Mobile Ads parcel creators; creator 9 reads a VersionInfoParcel back in
// the field layout that parcel.ParcelWriter writes.
package ads.client.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;

/**
 * Only creator 9 works; any other id throws IllegalStateException, whereas the SDK's creators each
 * read their own parcel type. Each field is read as id, size, then value, and an unknown id is
 * skipped by jumping to its end.
 */
public final class ParcelCreator implements Parcelable.Creator<VersionInfoParcel> {
    private final int id;

    public ParcelCreator(int id) {
        this.id = id;
    }

    @Override
    public VersionInfoParcel createFromParcel(Parcel parcel) {
        if (id != 9) {
            throw new IllegalStateException("Unknown parcel creator " + id);
        }
        int major = 0;
        int minor = 0;
        long timestamp = 0;
        String text = null;
        int end = ParcelWriter.readObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            int size = parcel.readInt();
            int next = parcel.dataPosition() + size;
            switch (field) {
                case 1:
                    major = parcel.readInt();
                    break;
                case 2:
                    minor = parcel.readInt();
                    break;
                case 3:
                    text = parcel.readString();
                    break;
                case 4:
                    timestamp = parcel.readLong();
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(next);
        }
        return new VersionInfoParcel(major, minor, timestamp, text);
    }

    @Override
    public VersionInfoParcel[] newArray(int size) {
        return new VersionInfoParcel[size];
    }
}
