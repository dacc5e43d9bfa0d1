/*
 * Copies a list of new titles onto the home screen's tabs. It acts only when the tab layout and
 * the view pager both exist and the number of titles equals the number of tabs. It then rewrites
 * only the tabs whose text differs and asks both views to lay out again. invoke builds a fresh
 * instance through create and returns Unit whatever invokeSuspend produces.
 */
package app.screens;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.myapplication.helmentlivewallpaper.ui.activities.HomeActivity;

import java.util.List;

import coroutines.internal.LambdaImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TabTitleUpdater extends LambdaImpl implements Function2 {
    public final HomeActivity activity;
    public final List newTitles;

    public TabTitleUpdater(HomeActivity homeActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
        this.newTitles = list;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        TabTitleUpdater tabTitleUpdater = new TabTitleUpdater(this.activity, this.newTitles, continuation);
        return tabTitleUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((TabTitleUpdater) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A size mismatch, such as three titles for four tabs, skips the whole update rather than
        // retitling only some of the tabs.
        if (this.activity.tabLayout != null && this.activity.getViewPager() != null && this.newTitles.size() == this.activity.tabLayout.getTabCount()) {
            int size = this.newTitles.size();
            for (int i = 0; i < size; i++) {
                TabLayout tabs = this.activity.tabLayout;
                TabLayout.Tab tab = tabs != null ? tabs.getTabAt(i) : null;
                // Comparing first avoids resetting text that is already current. The list elements
                // must be CharSequence values, or the cast below throws.
                if (tab != null && !Intrinsics.areEqual(tab.getText(), this.newTitles.get(i))) {
                    CharSequence title = (CharSequence) this.newTitles.get(i);
                    tab.setText(title);
                }
            }
            TabLayout layout = this.activity.tabLayout;
            if (layout != null) {
                layout.requestLayout();
            }
            View contentView = this.activity.getViewPager();
            if (contentView != null) {
                contentView.requestLayout();
            }
        }
        return Unit.INSTANCE;
    }
}
