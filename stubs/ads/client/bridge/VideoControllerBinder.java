// Stand-in for the Google Mobile Ads remote video controller binder (IVideoController).
package ads.client.bridge;

import android.os.IInterface;

public interface VideoControllerBinder extends IInterface {
}
