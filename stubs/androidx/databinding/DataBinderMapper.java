// Stand-in for AndroidX data binding's DataBinderMapper (the data-binding runtime is not served here).
package androidx.databinding;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for AndroidX data binding's DataBinderMapper (the data-binding runtime is not served here): only the
 * member that the app's DataBinderMapperImpl calls.
 * Maps layouts to their bindings; a module's mapper lists the mappers of the modules it depends on.
 */
public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
