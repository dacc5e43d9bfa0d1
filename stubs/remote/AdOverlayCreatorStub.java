// Stand-in for the Google Mobile Ads AIDL stub of com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator; id is its transaction base.
package remote;

public final class AdOverlayCreatorStub {
    public static final int id = 1;
}
