/*
 * Shows items in a RecyclerView and opens a preview when one is chosen. onCreateView inflates the
 * layout and stores a view binding in a public field, which WallpaperGridSetup reads.
 * onViewCreated starts two background coroutines: one runs CategoryListLoader with this fragment,
 * and one sends a screen-loaded event. The ItemSelectionListener callback records the chosen item
 * and opens WallpaperPreviewActivity.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperPreviewActivity;

import app.databinding.WallpaperListBinding;
import model.StickerItem;
import app.ui.adapters.ItemSelectionListener;
import app.ui.adapters.MultiViewAdapter;
import app.util2.AppUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class WallpaperListFragment extends Fragment implements ItemSelectionListener {
    /**
     * Set only in onCreateView, and null until then.
     */
    public WallpaperListBinding binding;
    /**
     * Assigned by WallpaperGridSetup, which builds a new adapter each time it runs.
     */
    public MultiViewAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131492930, container, false);

        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296743);
        // The layout cannot be bound without the RecyclerView. If it is absent, a
        // NullPointerException naming the missing id is thrown instead of returning a view.
        if (recyclerView != null) {

            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            WallpaperListBinding wallpaperListBinding = new WallpaperListBinding(constraintLayout, recyclerView);
            binding = wallpaperListBinding;

            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            return constraintLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296743)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Each launch uses its own new IO-dispatcher scope, so the loading and the event both run
        // off the main thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CategoryListLoader(this).invoke(scope, continuation));

        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NewWallpaperScreenLoadedEvent().invoke(continuation));
    }

    @Override
    public final void onItemSelected(StickerItem stickerItem) {

        // The item is written to the shared static field before the preview activity is started.
        // The event coroutine runs on IO alongside that start.
        AppUtils.defaultItem = stickerItem;

        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NewScreenCategorySelectedEvent(stickerItem).invoke(continuation));
        startActivity( new Intent(requireContext(), WallpaperPreviewActivity.class));
    }
}
