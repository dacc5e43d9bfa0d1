// Stand-in for the Google Mobile Ads internal request data that AdRequest.Builder fills; an empty
// request by default.
package ads.client.bridge;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AdRequestInfo {
    public final Set<String> keywords = new HashSet<>();
    public final Set<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
    public final Bundle customTargeting = new Bundle();
    public final List<String> contentUrls = new ArrayList<>();
    public final Set<String> categoryExclusions = new HashSet<>();
    public int maxAdContentRating = -1;
    public int httpTimeoutMillis = 60000;
    public long timestamp;
    public boolean designedForFamilies;
}
