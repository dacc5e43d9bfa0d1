// Stand-in for a Google measurement flags interface: its flags with their default values.
package com.google.android.gms.internal.measurement;

public interface q4_2 {
    PhenotypeFlag e = new PhenotypeFlag(0L);
}
