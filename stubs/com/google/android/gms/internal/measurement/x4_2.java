// Stand-in for the Google measurement flags object that u4_2 supplies.
package com.google.android.gms.internal.measurement;

public final class x4_2 implements w4_2 {
}
