/*
 * Fills the intro pager with one IntroPageFragment per entry in TITLES, in the same order, so
 * adding a title adds a page.
 */
package pagers;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import onboarding.IntroPageFragment;

/** The intro's three pages. */
public final class IntroPagerAdapter extends app.ui.adapters.IntroPagerAdapter {
    public IntroPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        // With three titles, this creates pages 0, 1 and 2.
        for (int page = 0; page < IntroPageFragment.TITLES.length; page++) {
            addFragment(IntroPageFragment.newInstance(page), null);
        }
    }
}
