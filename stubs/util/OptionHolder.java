// Stand-in for a Google Play services internal holder of one options object.
package util;

public final class OptionHolder {
    public final Options option;

    public OptionHolder(Options option) {
        this.option = option;
    }
}
