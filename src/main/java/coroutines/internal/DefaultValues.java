/*
 * Holds one shared default ValueHolder, built once at class load, and a mutable static slot for a
 * cached holder.
 */
package coroutines.internal;

import holders.ValueHolder;

public abstract class DefaultValues {
    public static ValueHolder cachedValue;
    public static final ValueHolder defaults = new ValueHolder(null, null, null, 27);
}
