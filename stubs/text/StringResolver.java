// Stand-in for a Google Play services string lookup (a key, with the default for a missing key).
package text;

public interface StringResolver {
    String resolveString(String key, String defaultValue);
}
