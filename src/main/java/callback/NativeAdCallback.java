package callback;

/** What a native-ad load reports: the loaded ad, the failure message, or that the ad was closed. */
public interface NativeAdCallback {
    void onAdEvent(Object value);

    void onAdError(String message);

    void onDismiss();
}
