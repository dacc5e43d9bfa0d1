// Stand-in for the Google Mobile Ads client singleton that reads the SDK's flags.
package adsclient;

import adsflags.Flag;

public final class ClientSettings {
    public static final ClientSettings INSTANCE = new ClientSettings();

    public final FlagReader flags = new FlagReader();

    public static final class FlagReader {
        public Object read(Flag flag) {
            return flag.get();
        }
    }
}
