/*
 * Keeps the language screen's root, the ad placeholder, the language list and the back-arrow image
 * as final fields set once.
 */
package bindings;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the language screen (layout activity_language) that the activity uses. */
public final class ActivityLanguageBinding {
    public final ConstraintLayout root;
    /**
     * Because this is a FrameLayout, an ad view can be added into it, and the whole holder can be
     * hidden with setVisibility when the ad fails.
     */
    public final FrameLayout adsPlaceHolder;
    public final RecyclerView recyclerLanguage;
    public final AppCompatImageView toolbarGoBack;

    public ActivityLanguageBinding(ConstraintLayout root, FrameLayout adsPlaceHolder, RecyclerView recyclerLanguage,
            AppCompatImageView toolbarGoBack) {
        this.root = root;
        this.adsPlaceHolder = adsPlaceHolder;
        this.recyclerLanguage = recyclerLanguage;
        this.toolbarGoBack = toolbarGoBack;
    }
}
