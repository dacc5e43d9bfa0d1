// Stand-in for the Google Mobile Ads client registry, which holds the client utilities.
package ads.client.bridge;

import util.ClientUtils;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final ClientUtils clientUtils = new ClientUtils();
}
