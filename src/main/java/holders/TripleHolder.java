package holders;

/**
 * Views of the home screen's app bar (layout app_bar_main): first its content binding, second the
 * menu button, third the remove-ads animation.
 */
public final class TripleHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
