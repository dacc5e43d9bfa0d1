package holders;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import app.layouts.ScreenBinding;

/** Views of the category wallpaper list (layout activity_wallpaper_by_category), set one by one. */
public final class CategoryViews extends ScreenBinding {
    public FrameLayout adContainer;
    public TextView titleView;
    public AppCompatImageView backButton;
}
