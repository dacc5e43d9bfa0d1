// Stand-in for Google Play services' DynamiteModule selection result: the versions seen and the
// choice (1 local, -1 remote, 0 none).
package module;

public final class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
