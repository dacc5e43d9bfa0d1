/*
 * Builds the home screen under Robolectric and checks its layout: three tabs, three pager pages,
 * four sticker rows and a non-empty animation list. It then taps the second row and expects the
 * language screen to be the next activity started.
 */
package com.myapplication.helmentlivewallpaper.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.myapplication.helmentlivewallpaper.languagemodule.LanguageChangerActivity;

import holders.TripleHolder;
import layouts.IntroBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void opensWithItsTabsAndRowsAndTheLanguageRowOpensTheLanguageScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The page binding sits in the first slot of a holder stored as the content, so it is cast
        // twice before its pager and lists can be read.
        IntroBinding content = (IntroBinding) ((TripleHolder) home.binding.content).first;
        assertEquals(3, home.tabLayout.getTabCount());
        assertEquals(3, content.viewPager.getAdapter().getItemCount());
        assertEquals(4, content.stickerList.getAdapter().getItemCount());
        // The animation list has no fixed size here; any count above zero passes.
        assertTrue(content.animationList.getAdapter().getItemCount() > 0);

        home.binding.secondRow.performClick();
        assertEquals(LanguageChangerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
