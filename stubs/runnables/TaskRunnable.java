// Stand-in for the Google Mobile Ads task that initialises the SDK on a background thread.
package runnables;

import android.content.Context;

import adsclient.MobileAdsSettingManager;

public final class TaskRunnable implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;

    public TaskRunnable(MobileAdsSettingManager manager, int kind, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initializeSync(context);
    }
}
