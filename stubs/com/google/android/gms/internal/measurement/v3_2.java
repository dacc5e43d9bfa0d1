// Stand-in for the Google measurement flags object that s3_2 supplies.
package com.google.android.gms.internal.measurement;

public final class v3_2 implements u3_2 {
}
