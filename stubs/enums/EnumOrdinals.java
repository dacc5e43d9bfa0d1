// Stand-in for the enum-ordinal helper of the Google Mobile Ads SDK, whose enums are kept as their
// ordinals.
package enums;

public final class EnumOrdinals {
    public static int ordinal(int value) {
        return value;
    }
}
