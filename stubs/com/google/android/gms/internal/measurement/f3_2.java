// Stand-in for a Google measurement phenotype flag holder: r supplies the flags object.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class f3_2 {
    public static final Supplier<Object> r = e3_2::new;
}
