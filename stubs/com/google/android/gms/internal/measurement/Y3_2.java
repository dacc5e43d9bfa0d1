// Stand-in for a Google measurement flags interface: its flags with their default values.
package com.google.android.gms.internal.measurement;

public interface Y3_2 {
    PhenotypeFlag b = new PhenotypeFlag(Boolean.FALSE);
}
