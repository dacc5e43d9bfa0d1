package callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.myapplication.helmentlivewallpaper.ui.activities.HomeActivity;

/** Gives each home tab its custom view: icon and label of the recent, wallpaper and animated tabs. */
public final class HomeTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public HomeTabStrategy(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        HomeActivity activity = (HomeActivity) target;
        View view = LayoutInflater.from(activity).inflate(2131493003, null);
        ImageView imageView = view.findViewById(2131296556);
        TextView label = view.findViewById(2131296873);
        switch (position) {
            case 0:
                imageView.setImageResource(2131165635);
                label.setText(activity.getString(2131820821));
                break;
            case 1:
                imageView.setImageResource(2131165624);
                label.setText(activity.getString(2131820817));
                break;
            case 2:
                imageView.setImageResource(2131165618);
                label.setText(activity.getString(2131820816));
                break;
        }
        tab.setCustomView(view);
    }
}
