package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * The base adapters module's mapper, which has no layouts of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
