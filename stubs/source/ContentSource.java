// Stand-in for a Google Play services internal marker interface (no members).
package source;

public interface ContentSource {
}
