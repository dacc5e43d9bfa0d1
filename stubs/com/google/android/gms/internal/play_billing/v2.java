// Stand-in for Google Play Billing's internal safe future; r is the future it delegates to.
package com.google.android.gms.internal.play_billing;

public final class v2 {
    public u2_2 r;
}
