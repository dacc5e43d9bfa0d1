/*
 * Checks two routes into analytics under Robolectric. A screen-loaded event, run as a suspend
 * call, must appear as the newest entry of the events list reached through the FirebaseAnalytics
 * instance's field a, with its name and a "value" parameter. MeasurementWrapper must count logged
 * events per name and return user properties per origin and name.
 */
package analytics;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.util.Pair;

import app.screens.WallpaperCategoryScreenLoaded;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenEventAnalyticsTest {

    @Test
    public void aScreenLoadedEventReachesMeasurementWithItsName() throws InterruptedException {
        // runBlocking runs the suspend invoke to completion on this thread, so the event list is
        // read only after the call has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new WallpaperCategoryScreenLoaded().invoke(continuation));
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.events;
        // Only the newest entry is checked, so events logged earlier by other code in the same
        // application do not affect the result.
        Pair<String, Bundle> last = events.get(events.size() - 1);
        assertEquals("wallpaper_category_screen", last.first);
        assertEquals("loaded", last.second.getString("value"));
    }

    @Test
    public void theMeasurementWrapperForwardsEventsAndUserPropertiesToTheClient() {
        l0_2 client = new l0_2();
        MeasurementWrapper wrapper = new MeasurementWrapper(client);
        Bundle params = new Bundle();
        params.putString("value", "clicked");
        wrapper.logEvent("app", "share_button", params);
        // The same name and bundle logged twice counts 2, so repeats are kept; a name never logged
        // reads 0.
        wrapper.logEvent("app", "share_button", params);
        assertEquals(2, wrapper.getCountForName("share_button"));
        assertEquals(0, wrapper.getCountForName("rate_button"));
        wrapper.setUserProperty("app", "language", new Bundle());
        // One property set under "language" gives a list of size 1, and an unset name gives an
        // empty list rather than null.
        assertEquals(1, wrapper.getUserProperties("app", "language").size());
        assertEquals(0, wrapper.getUserProperties("app", "theme").size());
    }
}
