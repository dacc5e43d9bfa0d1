// Stand-in for the Google Mobile Ads internal that backs an ad view: its video controller (d) and
// its remote ad manager (j, null until one is connected).
package T4;

import com.google.android.gms.ads.VideoController;

import ads.client.bridge.AdManagerService;

public final class f_2 {
    public final VideoController d = new VideoController();
    public AdManagerService j;
}
