// Stand-in for the Google Mobile Ads internal factory that wraps a remote creator's binder in its
// interface.
package util;

import android.os.IBinder;

public interface BinderCreator {
    Object wrapBinder(IBinder binder);
}
