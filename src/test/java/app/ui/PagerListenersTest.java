/*
 * Tests the pager helpers. A PageChangeDispatcher passes a scroll to a DotsPageListener that
 * resizes DotsIndicator dots. The same listener class, used as an insets listener, adds the top
 * system-bar inset to a toolbar's height and top padding. The dispatcher's callback list must fail
 * if it is changed during a dispatch.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.util.DotsPageListener;
import com.myapplication.helmentlivewallpaper.ui.activities.Screens;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PagerListenersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The dots sit inside the indicator's first child, a LinearLayout; the width read is the
     * layout width of the inner view that has the library's dot id.
     */
    private static int dotWidth(DotsIndicator indicator, int index) {
        View dot = ((LinearLayout) indicator.getChildAt(0)).getChildAt(index);
        return dot.findViewById(com.tbuonomo.viewpagerdotsindicator.R.id.dot).getLayoutParams().width;
    }

    @Test
    public void dotsGrowAndShrinkWithThePageScrollPassedOnByTheDispatcher() {
        ViewPager2 pager = new ViewPager2(app);
        pager.setAdapter(Screens.blankRows(3, ViewGroup.LayoutParams.MATCH_PARENT));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DotsIndicator indicator = new DotsIndicator(activity);
        activity.setContentView(indicator);
        indicator.setViewPager2(pager);
        // Idling lets the indicator build one dot per page before any width is read; dot 2 takes
        // no part in the scroll, so its width is the base size.
        shadowOf(Looper.getMainLooper()).idle();
        float size = dotWidth(indicator, 2);

        // Position 0 scrolled a quarter of the way toward page 1, with no pixel offset.
        new PageChangeDispatcher(4, new DotsPageListener(indicator)).onPageScrolled(0, 0.25f, 0);

        // The default width factor is 2.5: the current dot shrinks from 2.5 sizes, the next grows.
        assertEquals((int) (0.75f * 1.5f * size + size), dotWidth(indicator, 0));
        // With base size s and offset 0.25, dot 0 becomes 0.75 × 1.5 × s + s = 2.125 s and dot 1
        // becomes 0.25 × 1.5 × s + s = 1.375 s, each truncated to int.
        assertEquals((int) (1.5f * size * 0.25f + size), dotWidth(indicator, 1));
    }

    @Test
    public void insetsAddTheTopSystemBarToTheStoredHeightAndPadding() {
        View toolbar = new View(app);
        toolbar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 56));
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 0)).build();

        // The listener is given base height 56 and base padding 8. A top inset of 24 gives 56 + 24
        // = 80 for the height and 8 + 24 = 32 for the padding, so the inset is added to these
        // stored values.
        new DotsPageListener(toolbar, 56, 8).onApplyWindowInsets(toolbar, insets);

        assertEquals(80, toolbar.getLayoutParams().height);
        assertEquals(32, toolbar.getPaddingTop());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void fanOutRejectsCallbacksAddedDuringDispatch() {
        PageChangeDispatcher dispatcher = new PageChangeDispatcher();
        // getTarget returns the dispatcher's live callback list, so the test fills that list
        // directly.
        ArrayList<ViewPager2.OnPageChangeCallback> callbacks = (ArrayList<ViewPager2.OnPageChangeCallback>) dispatcher.getTarget();
        callbacks.add(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // This callback adds to the list while onPageSelected is being dispatched, and
                // that must make the dispatch throw IllegalStateException.
                callbacks.add(new ViewPager2.OnPageChangeCallback() { });
            }
        });
        callbacks.add(new ViewPager2.OnPageChangeCallback() { });

        assertThrows(IllegalStateException.class, () -> dispatcher.onPageSelected(1));
    }
}
