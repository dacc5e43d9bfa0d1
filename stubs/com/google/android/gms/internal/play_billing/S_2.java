// Stand-in for Google Play Billing's internal immutable list; u is the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public final class S_2 extends AbstractList<Object> {
    public static final S_2 u = new S_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
