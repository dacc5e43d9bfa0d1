// Stand-in for the Google measurement SDK result receiver: a task puts its answer here as a Bundle
// (value under "r"); j returns it. Tasks run at once here, so the answer is there before j.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class X_2 {
    Bundle result;

    public Bundle j(long timeoutMs) {
        return result;
    }

    public static <T> T l(Bundle bundle, Class<T> type) {
        Object value = bundle == null ? null : bundle.get("r");
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
