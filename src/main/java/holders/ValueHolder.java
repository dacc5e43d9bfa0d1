package holders;

/**
 * Three values kept together; the int is the variant the caller builds it for.
 */
public final class ValueHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int variant;

    public ValueHolder(Object first, Object second, Object third, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.variant = variant;
    }
}
