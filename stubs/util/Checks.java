// Stand-in for Google Play services' Preconditions: checkNotNull throws on null.
package util;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
