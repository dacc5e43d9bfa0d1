// Stand-in for Firebase Crashlytics' handler (kind 3) that stores the native component in
// the session manager's delegate once it is available.
package A3;

import crashlytics.NativeSessionManager;
import inject.DeferredHandler;
import inject.Provider;

public final class n_2 implements DeferredHandler {
    private final int kind;
    private final NativeSessionManager manager;

    public n_2(int kind, NativeSessionManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void b(Provider provider) {
        manager.delegate.set(provider.get());
    }
}
