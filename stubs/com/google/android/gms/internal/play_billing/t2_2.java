// Stand-in for Google Play Billing's internal future completer: a tag, the future, its
// cancellation future and whether a value was set.
package com.google.android.gms.internal.play_billing;

public final class t2_2 {
    public Object a;
    public v2 b;
    public Object c;
    public boolean d;
}
