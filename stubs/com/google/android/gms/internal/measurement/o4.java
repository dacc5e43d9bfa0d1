// Stand-in for a Google measurement phenotype flag holder: r supplies the flags object.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class o4 {
    public static final Supplier<Object> r = r4_2::new;
}
