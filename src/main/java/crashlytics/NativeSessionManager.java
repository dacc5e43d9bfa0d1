/*
 * Forwards native crash-session queries to a delegate held in an AtomicReference that starts
 * empty. Until the delegate is set, the logger query returns a shared fallback logger and both
 * boolean checks return false. The constructor registers an n_2 callback with the event handler.
 * Opening a session is deferred by handing an M3.b_2 task to the same handler, after an optional
 * verbose log.
 */
package crashlytics;

import A3.n_2;

import L3.p_2;

import T3.m0_2;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionManager {
    public static final CrashlyticsLogger fallbackLogger = new CrashlyticsLogger();
    /**
     * Read on every query, so a delegate stored later from another thread takes effect at once.
     */
    public final AtomicReference delegate = new AtomicReference<>(null);
    public final p_2 eventHandler;

    public NativeSessionManager(p_2 eventHandler) {
        this.eventHandler = eventHandler;
        // The callback is registered here, before deferOpenSession can queue any task on the same
        // handler.
        eventHandler.a(new n_2(3, this));
    }

    public final CrashlyticsLogger getLogger(String str) {
        NativeSessionManager instance = (NativeSessionManager) this.delegate.get();
        return instance == null ? fallbackLogger : instance.getLogger(str);
    }

    public final boolean isInitialized() {
        NativeSessionManager instance = (NativeSessionManager) this.delegate.get();
        return instance != null && instance.isInitialized();
    }

    public final boolean hasSession(String str) {
        NativeSessionManager instance = (NativeSessionManager) this.delegate.get();
        return instance != null && instance.hasSession(str);
    }

    public final void deferOpenSession(String str, String str2, long j, m0_2 sessionData) {
        String message = "Deferring native open session: " + str;
        // Verbose output appears only when the tag is enabled for level 2.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        this.eventHandler.a(new M3.b_2(str, str2, j, sessionData, 2));
    }
}
