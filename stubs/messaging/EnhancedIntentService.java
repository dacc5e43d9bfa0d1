// Stand-in for Firebase Messaging's EnhancedIntentService: each intent the service is started
// with is handled, then its task is finished (a), which stops the service.
package messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class EnhancedIntentService extends Service {
    protected abstract void handleIntent(Intent intent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            handleIntent(intent);
        }
        a(intent);
        return START_NOT_STICKY;
    }

    public void a(Intent intent) {
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
