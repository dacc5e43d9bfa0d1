// Stand-in for the Google Mobile Ads client utilities: the hashed device id that test-device lists
// hold, and the ad classes whose loadAd call starts a request.
package util;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class ClientUtils {
    public static final String firstLoadAdClass = "com.google.android.gms.ads.AdView";
    public static final String secondLoadAdClass = "com.google.android.gms.ads.AdLoader";
    public static final String thirdLoadAdClass = "com.google.android.gms.ads.BaseAdView";
    public static final String fourthLoadAdClass = "com.google.android.gms.ads.admanager.AdManagerAdView";
    public static final String fifthLoadAdClass = "com.google.android.gms.ads.admanager.AdManagerAdLoader";
    public static final String sixthLoadAdClass = "com.google.android.gms.ads.search.SearchAdView";

    /** The upper-case MD5 of the device's ANDROID_ID, or of "emulator" when there is none. */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String source = androidId == null ? "emulator" : androidId;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes());
            return String.format(Locale.US, "%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
