package handlers;

import android.util.Log;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/** Result of the home screen's notification-permission request; the app goes on either way. */
public final class PermissionCallback implements RequestCallback {
    public PermissionCallback(int kind) {
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        Log.d("PermissionCallback", "granted: " + grantedList + ", denied: " + deniedList);
    }
}
