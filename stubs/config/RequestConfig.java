// Stand-in for Google Mobile Ads RequestConfiguration: the test devices and the publisher
// privacy personalisation state (0, the default) that every request carries.
package config;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfig {
    public final List<String> testDeviceIds = new ArrayList<>();
    public int privacySetting;
}
