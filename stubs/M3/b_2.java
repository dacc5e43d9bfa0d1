// Stand-in for Firebase Crashlytics' handler (kind 2) that opens the native session on the
// native component (the delegate session manager) once it is available.
package M3;

import T3.m0_2;
import crashlytics.NativeSessionManager;
import inject.DeferredHandler;
import inject.Provider;

public final class b_2 implements DeferredHandler {
    private final String sessionId;
    private final String generator;
    private final long startedAtSeconds;
    private final m0_2 sessionData;

    public b_2(String sessionId, String generator, long startedAtSeconds, m0_2 sessionData, int kind) {
        this.sessionId = sessionId;
        this.generator = generator;
        this.startedAtSeconds = startedAtSeconds;
        this.sessionData = sessionData;
    }

    @Override
    public void b(Provider provider) {
        ((NativeSessionManager) provider.get()).deferOpenSession(sessionId, generator, startedAtSeconds, sessionData);
    }
}
