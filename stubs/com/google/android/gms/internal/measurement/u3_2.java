// Stand-in for a Google measurement flags interface: its flags with their default values.
package com.google.android.gms.internal.measurement;

public interface u3_2 {
    PhenotypeFlag a = new PhenotypeFlag(Boolean.FALSE);
}
