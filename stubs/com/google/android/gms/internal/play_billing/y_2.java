// Stand-in for the Google Play Billing internal type of B_2.r; the app calls none of its members.
package com.google.android.gms.internal.play_billing;

public final class y_2 {
}
