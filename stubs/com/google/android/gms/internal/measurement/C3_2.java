// Stand-in for the Google measurement flags object that D3_2 supplies.
package com.google.android.gms.internal.measurement;

public final class C3_2 implements F3_2 {
}
