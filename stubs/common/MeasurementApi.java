// Stand-in for the Google measurement SDK's internal API that analytics.MeasurementWrapper
// implements (the members it overrides).
package common;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    long getTime();

    String getAppInstanceId();

    int getCountForName(String eventName);

    void setConditionalProperty(Bundle conditionalUserProperty);

    void clearConditionalProperty(String userPropertyName);

    String getGmpAppId();

    void deleteConditionalProperty(String origin);

    String getCurrentScreenName();

    void logEvent(String origin, String name, Bundle param);

    void setUserProperty(String origin, String name, Bundle param);

    List getUserProperties(String origin, String name);

    Map getUserPropertiesMap(String origin, String name, boolean includeInternal);

    String getCurrentScreenId();
}
