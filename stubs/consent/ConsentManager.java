// Stand-in for Google's consent SDK (User Messaging Platform) internals: one per process, it holds
// the consent-information provider and the executor that runs update requests (the main thread).
package consent;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class ConsentManager {
    private static ConsentManager instance;

    public final ConsentInformationProvider provider;
    public final Executor executor;

    private ConsentManager(Context context) {
        executor = ContextCompat.getMainExecutor(context);
        provider = new ConsentInformationProvider(new ConsentInfoStore(this));
    }

    public static synchronized ConsentManager from(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context.getApplicationContext());
        }
        return instance;
    }
}
