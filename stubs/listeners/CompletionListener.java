// Stand-in for the on-success listener the app passes when it subscribes to its messaging topic
// (kind 19): it logs the subscription.
package listeners;

import android.util.Log;

public final class CompletionListener {
    private final int kind;

    public CompletionListener(int kind) {
        this.kind = kind;
    }

    public void onSuccess(Object result) {
        Log.d("MyApplication", "Subscribed to the notification topic");
    }
}
