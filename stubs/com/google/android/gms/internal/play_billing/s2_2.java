// Stand-in for Google Play Billing's internal resolvable future: v.D sets its value once, d completes it.
package com.google.android.gms.internal.play_billing;

public abstract class s2_2 {
    public static final ValueSetter v = new ValueSetter();

    public volatile Object value;

    /** Wakes every thread waiting on the future. */
    public static void d(s2_2 future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public static final class ValueSetter {
        /** Sets the future's value to update if it is still expect; says whether it did. */
        public synchronized boolean D(s2_2 future, Object expect, Object update) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }
}
