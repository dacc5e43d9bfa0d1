// Stand-in for the Google measurement flags object that A4_2 supplies.
package com.google.android.gms.internal.measurement;

public final class D4 implements C4_2 {
}
