package app.ui.adapters;

import androidx.lifecycle.s_2;

import j0.K_2;
import j0.t_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter backed by two parallel lists. addFragment appends to both, so titles entry i names
 * fragment i.
 */
public final class IntroPagerAdapter extends L0.f_2 {
    public final ArrayList fragments;
    public final ArrayList<String> titles;

    public IntroPagerAdapter(K_2 fragmentManager, s_2 lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.fragments = new ArrayList();
        this.titles = new ArrayList<>();
    }

    @Override
    public final int a() {
        return fragments.size();
    }

    @Override
    public final t_2 p(int position) {
        // Returns the stored instance, not a new one. A position outside the list throws
        // IndexOutOfBoundsException.
        t_2 fragmentToBeDisplayed = (t_2) fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(fragmentToBeDisplayed, "get(...)");
        return fragmentToBeDisplayed;
    }

    /**
     * The page count comes from fragments.size(), so each fragment must be added here to be shown.
     */
    public final void addFragment(t_2 fragment, String title) {
        titles.add(title);
        fragments.add(fragment);
    }
}
