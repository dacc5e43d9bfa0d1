// Stand-in for a Google Play Billing internal list class; the app reads r only, to load the class.
package com.google.android.gms.internal.play_billing;

public final class B_2 {
    public static final y_2 r = new y_2();
}
