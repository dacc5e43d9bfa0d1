/*
 * Attaches WallpaperListFragment to a bare AppCompatActivity. Its asynchronous start must fill the
 * adapter with only the items of five categories, in AppUtils.buildItemList order, and log
 * new_wallpaper_screen once. The test then taps the first grid row and waits for the selection
 * event. The values measurement.a returns for an event name are compared before and after each
 * step, so values left by earlier activity in the process do not matter.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.measurement.l0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.myapplication.helmentlivewallpaper.ui.activities.Screens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util2.AppUtils;
import model.StickerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenCoroutinesTest {

    /** onViewCreated launches the category loader (Java suspend lambdas on IO, then Main) and the screen event. */
    @Test
    public void wallpaperListLoadsItsGridAndLogsItsScreenEvent() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        l0_2 measurement = FirebaseAnalytics.getInstance(host).a;
        int logged = measurement.a("new_wallpaper_screen");

        WallpaperListFragment fragment = new WallpaperListFragment();
        // commitNow runs the transaction at once, so the fragment's view exists before the wait
        // begins; the loading it starts completes later.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The grid and the event arrive separately, so the test waits for both.
        Screens.await(() -> fragment.adapter != null && measurement.a("new_wallpaper_screen") > logged);

        List<String> kept = Arrays.asList("Black", "Horror", "Cute", "Evil", "Neon");
        List<StickerItem> expected = new ArrayList<>();
        // The expected list is the full item list filtered to the five categories in its original
        // order, and ids are compared position by position.
        for (StickerItem item : AppUtils.buildItemList()) {
            if (kept.contains(item.category)) {
                expected.add(item);
            }
        }
        List<?> shown = fragment.adapter.items;
        assertEquals(expected.size(), shown.size());
        for (int i = 0; i < shown.size(); i++) {
            assertEquals(expected.get(i).id, ((StickerItem) shown.get(i)).id);
        }
        assertTrue(fragment.binding.recycler.getAdapter() == fragment.adapter);
        assertEquals(logged + 1, measurement.a("new_wallpaper_screen"));

        // A tap logs the selection under the event's name as analytics takes it.
        int selected = measurement.a("new_screen_category_selected");
        // RecyclerView has no view holders until it has been laid out, so
        // findViewHolderForAdapterPosition would return null without this step.
        Screens.layout(fragment.binding.recycler);
        fragment.binding.recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap is logged asynchronously, so the test waits for exactly one more selection
        // rather than checking at once.
        Screens.await(() -> measurement.a("new_screen_category_selected") == selected + 1);
    }
}
