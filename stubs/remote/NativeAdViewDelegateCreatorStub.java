// Stand-in for the Google Mobile Ads AIDL stub of com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator; id is its transaction base.
package remote;

public final class NativeAdViewDelegateCreatorStub {
    public static final int id = 1;
}
