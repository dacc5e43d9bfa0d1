/*
 * Each intro page is a bare centred TextView built in code. It shows the title chosen from TITLES
 * by the page index that newInstance stores in the arguments.
 */
package onboarding;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.myapplication.helmentlivewallpaper.R;

/** One intro page: its title, centred. */
public final class IntroPageFragment extends Fragment {
    /**
     * The length of this array sets how many pages the intro pager builds; index 0 is the
     * wallpaper page.
     */
    public static final int[] TITLES = {R.string.title_wallpaper, R.string.title_animated_wallpaper, R.string.title_stickers};

    public static IntroPageFragment newInstance(int page) {
        IntroPageFragment fragment = new IntroPageFragment();
        Bundle arguments = new Bundle();
        // The index goes into the arguments so that it survives the system re-creating the
        // fragment.
        arguments.putInt("page", page);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(requireContext());
        title.setGravity(Gravity.CENTER);
        title.setTextSize(24);
        // An index outside TITLES throws here, and so does a fragment made without newInstance,
        // which has no arguments.
        title.setText(TITLES[requireArguments().getInt("page")]);
        return title;
    }
}
