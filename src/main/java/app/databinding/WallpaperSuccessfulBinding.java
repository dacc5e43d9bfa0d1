/*
 * Keeps the success screen's root, its two buttons and its status text as final fields filled once
 * by the constructor.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Views of the success screen (layout activity_wallpaper_successful) that the activity uses. */
public final class WallpaperSuccessfulBinding {
    public final ConstraintLayout root;
    public final MaterialButton primaryButton;
    /**
     * This field is typed as a LinearLayout rather than a MaterialButton, so code sees it as a
     * plain layout without button methods.
     */
    public final LinearLayout secondaryButton;
    public final MaterialTextView statusText;

    public WallpaperSuccessfulBinding(ConstraintLayout root, MaterialButton primaryButton, LinearLayout secondaryButton,
            MaterialTextView statusText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.statusText = statusText;
    }
}
