// Stand-in for a Google Mobile Ads SDK flag: here it always holds its default value.
package adsflags;

public final class Flag {
    private final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
