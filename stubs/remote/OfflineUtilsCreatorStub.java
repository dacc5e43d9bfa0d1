// Stand-in for the Google Mobile Ads AIDL stub of com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator; id is its transaction base.
package remote;

public final class OfflineUtilsCreatorStub {
    public static final int id = 1;
}
