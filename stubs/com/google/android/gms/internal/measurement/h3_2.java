// Stand-in for a Google measurement flags interface: its flags with their default values.
package com.google.android.gms.internal.measurement;

public interface h3_2 {
    PhenotypeFlag Q = new PhenotypeFlag(0L);
    PhenotypeFlag l = new PhenotypeFlag(null);
    PhenotypeFlag N = new PhenotypeFlag(0L);
    PhenotypeFlag v = new PhenotypeFlag(0L);
    PhenotypeFlag M = new PhenotypeFlag(0L);
    PhenotypeFlag r = new PhenotypeFlag(0L);
}
