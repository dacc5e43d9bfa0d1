// Stand-in for Google Play services' DynamiteModule version lookup (VersionPolicy.IVersions).
package module;

import android.content.Context;

public interface ModuleVersions {
    int localVersionOf(Context context, String id, boolean allowRemote);

    int remoteVersionOf(Context context, String id);
}
