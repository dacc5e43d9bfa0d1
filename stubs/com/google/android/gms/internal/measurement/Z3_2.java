// Stand-in for the Google measurement flags object that W3_2 supplies.
package com.google.android.gms.internal.measurement;

public final class Z3_2 implements Y3_2 {
}
