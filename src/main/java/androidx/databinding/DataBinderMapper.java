package androidx.databinding;

import java.util.Collections;
import java.util.List;

/**
 * Maps layouts to their bindings; a module's mapper lists the mappers of the modules it depends on.
 */
public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
