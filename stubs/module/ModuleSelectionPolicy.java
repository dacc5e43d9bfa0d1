// Stand-in for Google Play services' DynamiteModule.VersionPolicy: chooses local or remote module.
package module;

import android.content.Context;

public interface ModuleSelectionPolicy {
    ModuleSelection resolveInstallState(Context context, String id, ModuleVersions versions);
}
