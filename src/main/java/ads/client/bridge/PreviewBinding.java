/*
 * Holds the wallpaper preview screen's root, its back, share and apply controls, and both an image
 * view and a video view for the preview. Each is a final field set once by the constructor and
 * read directly by the screen.
 */
package ads.client.bridge;

import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** Views of the wallpaper preview screen (layout activity_wallpaper_preview). */
public final class PreviewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView backButton;
    public final AppCompatImageView shareButton;
    public final AppCompatButton applyButton;
    public final ShapeableImageView previewImage;
    public final VideoView previewVideo;

    /**
     * Arguments are stored exactly as given, without checks.
     */
    public PreviewBinding(ConstraintLayout root, AppCompatImageView backButton, AppCompatImageView shareButton,
            AppCompatButton applyButton, ShapeableImageView previewImage, VideoView previewVideo) {
        this.root = root;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.applyButton = applyButton;
        this.previewImage = previewImage;
        this.previewVideo = previewVideo;
    }
}
