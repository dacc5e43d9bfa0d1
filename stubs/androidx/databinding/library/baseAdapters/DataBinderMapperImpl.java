// Stand-in for AndroidX data binding's base-adapters DataBinderMapperImpl (the data-binding runtime is not served here).
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * Stand-in for AndroidX data binding's base-adapters mapper (not served here).
 * The base adapters module's mapper, which has no layouts of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
