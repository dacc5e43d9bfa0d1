// Stand-in for a Google Play services internal supplier marker interface (no members).
package util;

public interface OptionSupplier {
}
