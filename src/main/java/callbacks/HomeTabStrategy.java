/*
 * Supplies TabLayoutMediator with a custom view for each tab. For each position it inflates
 * custom_tab, sets the icon and label, and attaches the view to the tab. The target is held as
 * Object and cast to HomeActivity on every call, so it must be that activity.
 */
package callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.myapplication.helmentlivewallpaper.R;
import com.myapplication.helmentlivewallpaper.ui.activities.HomeActivity;

/** Gives each home tab its custom view: icon and label of the recent, wallpaper and animated tabs. */
public final class HomeTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final Object target;

    public HomeTabStrategy(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        HomeActivity activity = (HomeActivity) target;
        // Inflating with no parent makes a fresh view for each tab, but the layout attributes on
        // the file's root are not applied.
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_tab, null);
        ImageView imageView = view.findViewById(R.id.tab_icon);
        TextView label = view.findViewById(R.id.tab_title);
        // Positions above 2 match no case, so such a tab keeps the icon and text the layout
        // defines.
        switch (position) {
            case 0:
                // Position 0 gets the selected icon while 1 and 2 get unselected ones. Swapping
                // icons when the selection changes is not done here.
                imageView.setImageResource(R.drawable.ic_tab_first_selected);
                label.setText(activity.getString(R.string.title_recent_wallpaper));
                break;
            case 1:
                imageView.setImageResource(R.drawable.ic_tab_second_unselected);
                label.setText(activity.getString(R.string.title_wallpaper));
                break;
            case 2:
                imageView.setImageResource(R.drawable.ic_tab_third_unselected);
                label.setText(activity.getString(R.string.title_animated_wallpaper));
                break;
        }
        tab.setCustomView(view);
    }
}
