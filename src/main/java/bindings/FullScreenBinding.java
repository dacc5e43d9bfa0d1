/*
 * Gathers the full-screen preview's views: back and set buttons, image and video previews, and
 * text views for the date, hour and period, all set once.
 */
package bindings;

import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** Views of the full-screen preview (layout activity_full_screen_preview). */
public final class FullScreenBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView btnBack;
    public final AppCompatImageView previewImage;
    public final AppCompatButton btnSetWallpaper;
    public final MaterialTextView dateText;
    public final MaterialTextView hourText;
    public final MaterialTextView period;
    public final VideoView previewVideo;
    /** The image and video again, under the names the full-screen screen reads them by. */
    public final AppCompatImageView imagePreview;
    public final VideoView videoPreview;

    /**
     * Takes eight views but fills ten fields, deriving the two alias fields from its own
     * arguments.
     */
    public FullScreenBinding(ConstraintLayout root, AppCompatImageView btnBack, AppCompatImageView previewImage,
            AppCompatButton btnSetWallpaper, MaterialTextView dateText, MaterialTextView hourText,
            MaterialTextView period, VideoView previewVideo) {
        this.root = root;
        this.btnBack = btnBack;
        this.previewImage = previewImage;
        this.btnSetWallpaper = btnSetWallpaper;
        this.dateText = dateText;
        this.hourText = hourText;
        this.period = period;
        this.previewVideo = previewVideo;
        // The aliases are not extra views. They hold the same objects as previewImage and
        // previewVideo, so a change made through either name affects the same view.
        this.imagePreview = previewImage;
        this.videoPreview = previewVideo;
    }
}
