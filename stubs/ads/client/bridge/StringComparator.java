// Stand-in for the Google Mobile Ads comparator of max-ad-content-rating strings: ranked
// "" < G < PG < T < MA, with null (no rating) below all.
package ads.client.bridge;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class StringComparator implements Comparator<String> {
    private static final List<String> RATINGS = Arrays.asList("", "G", "PG", "T", "MA");

    @Override
    public int compare(String first, String second) {
        return Integer.compare(rank(first), rank(second));
    }

    private static int rank(String rating) {
        return rating == null ? -1 : RATINGS.indexOf(rating);
    }
}
