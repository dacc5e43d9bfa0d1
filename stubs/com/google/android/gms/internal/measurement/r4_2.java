// Stand-in for the Google measurement flags object that o4 supplies.
package com.google.android.gms.internal.measurement;

public final class r4_2 implements q4_2 {
}
