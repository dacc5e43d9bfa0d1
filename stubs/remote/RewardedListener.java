// Stand-in for the Google Mobile Ads rewarded-ad listener binder handed to the remote ad manager.
package remote;

import android.os.IInterface;

public interface RewardedListener extends IInterface {
}
