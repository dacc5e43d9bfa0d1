// Stand-in for Google Play services' AbstractSafeParcelable: a parcelable that writes itself field
// by field.
package parcel;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
