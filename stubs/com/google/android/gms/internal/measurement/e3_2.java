// Stand-in for the Google measurement flags object that f3_2 supplies.
package com.google.android.gms.internal.measurement;

public final class e3_2 implements h3_2 {
}
