// Stand-in for a Google Mobile Ads internal value passed to or from the remote ad manager.
package ads.client.bridge;

public final class AdInfoParcel {
}
