// Stand-in for the Google measurement flags object that g3_2 supplies.
package com.google.android.gms.internal.measurement;

public final class j3_2 implements i3_2 {
}
