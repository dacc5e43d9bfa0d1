// Stand-in for the Google Play Billing internal future that a v2 delegates to.
package com.google.android.gms.internal.play_billing;

public final class u2_2 extends s2_2 {
}
