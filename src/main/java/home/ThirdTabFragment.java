/*
 * Builds a two-column grid of only the items whose category is "Animation", drawn from
 * AppUtils.buildItemList and shown through MultiViewAdapter with this fragment as the selection
 * listener. A tap stores the chosen item in the static AppUtils.defaultItem and then starts the
 * preview screen; the intent carries no extras, so that field is the only hand-over.
 */
package home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.helmentlivewallpaper.R;
import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperPreviewActivity;

import java.util.ArrayList;

import app.ui.adapters.ItemSelectionListener;
import app.ui.adapters.MultiViewAdapter;
import app.util2.AppUtils;
import model.StickerItem;

/** The home screen's third tab: the animated wallpapers in a grid; a tap opens the preview. */
public final class ThirdTabFragment extends Fragment implements ItemSelectionListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_new_wallpaper, container, false);
        RecyclerView recycler = root.findViewById(R.id.recyclerView);
        ArrayList<StickerItem> animated = new ArrayList<>();
        // The match is exact and case-sensitive; a list with no such items gives an empty grid,
        // not an error.
        for (StickerItem item : AppUtils.buildItemList()) {
            if (item.category.equals("Animation")) {
                animated.add(item);
            }
        }
        // The cast requires the host to be an AppCompatActivity and fails in any other activity.
        MultiViewAdapter adapter = new MultiViewAdapter((AppCompatActivity) requireActivity(), this, requireContext());
        adapter.setItems(animated);
        // Two columns: five animated items fill three rows, with the last row half full.
        recycler.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        recycler.setAdapter(adapter);
        return root;
    }

    @Override
    public void onItemSelected(StickerItem stickerItem) {
        AppUtils.defaultItem = stickerItem;
        startActivity(new Intent(requireContext(), WallpaperPreviewActivity.class));
    }
}
