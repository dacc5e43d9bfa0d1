/*
 * Inflates the set-wallpaper bottom sheet and keeps its root and three radio buttons: both
 * screens, home screen and lock screen. The buttons are looked up by id once, at inflation.
 */
package sheets;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.myapplication.helmentlivewallpaper.R;

/** Views of the "set wallpaper on" bottom sheet: both screens, home screen, lock screen. */
public final class BottomSheetBinding {
    public final ConstraintLayout root;
    public final AppCompatRadioButton bothScreensButton;
    public final AppCompatRadioButton homeScreenButton;
    public final AppCompatRadioButton lockScreenButton;

    public BottomSheetBinding(ConstraintLayout root, AppCompatRadioButton bothScreensButton,
            AppCompatRadioButton homeScreenButton, AppCompatRadioButton lockScreenButton) {
        this.root = root;
        this.bothScreensButton = bothScreensButton;
        this.homeScreenButton = homeScreenButton;
        this.lockScreenButton = lockScreenButton;
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent and not attached, so the caller has to add the root
        // view itself.
        View view = inflater.inflate(R.layout.bottom_sheet_set_wallpaper, null, false);
        // The cast requires the layout's root to be a ConstraintLayout; a missing id leaves that
        // field null instead of failing.
        return new BottomSheetBinding((ConstraintLayout) view, view.findViewById(R.id.rbBothScreens),
                view.findViewById(R.id.rbHomeScreen), view.findViewById(R.id.rbLockScreen));
    }
}
