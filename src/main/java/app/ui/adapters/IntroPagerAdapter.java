/*
 * Feeds ViewPager2 the intro pages from a list that addFragment fills before the pager asks for
 * them; the page count is that list's size.
 */
package app.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public class IntroPagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments;
    /**
     * Filled in the same order as fragments, so index i holds the title for page i.
     */
    public final ArrayList<String> titles;

    public IntroPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.fragments = new ArrayList();
        this.titles = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance itself; a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        Fragment fragmentToBeDisplayed = (Fragment) fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(fragmentToBeDisplayed, "get(...)");
        return fragmentToBeDisplayed;
    }

    public final void addFragment(Fragment fragment, String title) {
        titles.add(title);
        fragments.add(fragment);
    }
}
