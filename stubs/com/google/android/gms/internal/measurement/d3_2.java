// Stand-in for the Google measurement flags object that b3_2 supplies.
package com.google.android.gms.internal.measurement;

public final class d3_2 implements c3_2 {
}
