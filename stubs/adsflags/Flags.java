// Stand-in for the Google Mobile Ads flag registry; there is no flag service to read from here.
package adsflags;

import android.content.Context;

public final class Flags {
    public static final Flag bgInitFlag = new Flag(Boolean.TRUE);

    public static void initialize(Context context) {
    }
}
