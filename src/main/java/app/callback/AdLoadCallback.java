package app.callback;

/** What a banner load reports. */
public interface AdLoadCallback {
    void onAdFailed(String message);

    void onAdLoaded();
}
