/*
 * Registers this module's data-binding mapper. collectDependencies returns a one-element list
 * holding the base-adapters mapper, so the binding library also consults that module's mappings
 * when it looks up generated bindings.
 */
package com.myapplication.helmentlivewallpaper;

import androidx.databinding.DataBinderMapper;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        sparseIntArray.put(2131492942, 1);
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
