// Stand-in for a Google Play services internal options object; defaultOption is the default set.
package util;

public final class Options {
    public static final Options defaultOption = new Options();
}
