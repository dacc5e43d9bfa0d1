// Stand-in for the Google Mobile Ads flag defaults: background initialisation is off, so
// MobileAds initialises on the calling thread.
package adsflags;

public final class FlagDefaults {
    public static final Flag bgInitEnabled = new Flag(Boolean.FALSE);
    public static final Flag altBgInitEnabled = new Flag(Boolean.FALSE);
}
