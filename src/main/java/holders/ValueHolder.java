package holders;

/**
 * Three values kept together; the int names the variant the caller builds it for and is not kept.
 */
public final class ValueHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueHolder(Object first, Object second, Object third, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
