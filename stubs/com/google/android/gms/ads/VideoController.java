// Stand-in for Google Mobile Ads VideoController: holds the remote video controller of an ad view
// under its lock.
package com.google.android.gms.ads;

import ads.client.bridge.VideoControllerBinder;

public final class VideoController {
    public final Object lock = new Object();
    public VideoControllerBinder delegate;
}
