// Stand-in for the Google Mobile Ads internal AdRequestParcel, the request sent to the remote ad
// manager: holds what the request builder gives it.
package ads.client.bridge;

import android.os.Bundle;

import java.util.List;

/**
 * Unlike the SDK's parcel, this one is not Parcelable, and its Object-typed constructor arguments
 * are never stored: publisherId, searchParcel, location, contentUrl, requestAgent, adData and
 * adString are dropped, so only the typed values can be read back.
 */
public final class AdRequestParcel {
    public final int versionCode;
    public final long birthday;
    public final Bundle adMobExtras;
    public final int gender;
    public final List keywords;
    public final boolean isTestDevice;
    public final int maxAdContentRating;
    public final boolean manualImpressionsEnabled;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final List categoryExclusions;
    public final String callingClass;
    public final boolean designedForFamilies;
    public final int tag;
    public final String contentRating;
    public final List contentUrls;
    public final int httpTimeoutMillis;
    public final int privacySetting;
    public final long timestamp;

    public AdRequestParcel(int versionCode, long birthday, Bundle adMobExtras, int gender, List keywords,
            boolean isTestDevice, int maxAdContentRating, boolean manualImpressionsEnabled, Object publisherId,
            Object searchParcel, Object location, Object contentUrl, Bundle networkExtras, Bundle customTargeting,
            List categoryExclusions, Object requestAgent, String callingClass, boolean designedForFamilies,
            Object adData, int tag, String contentRating, List contentUrls, int httpTimeoutMillis,
            Object adString, int privacySetting, long timestamp) {
        this.versionCode = versionCode;
        this.birthday = birthday;
        this.adMobExtras = adMobExtras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.maxAdContentRating = maxAdContentRating;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.callingClass = callingClass;
        this.designedForFamilies = designedForFamilies;
        this.tag = tag;
        this.contentRating = contentRating;
        this.contentUrls = contentUrls;
        this.httpTimeoutMillis = httpTimeoutMillis;
        this.privacySetting = privacySetting;
        this.timestamp = timestamp;
    }
}
