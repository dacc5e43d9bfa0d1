// Stand-in for the Google measurement flags object that J3_2 supplies.
package com.google.android.gms.internal.measurement;

public final class I3_2 implements L3_2 {
}
