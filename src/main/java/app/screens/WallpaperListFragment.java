package app.screens;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperPreviewActivity;

import app.databinding.WallpaperListBinding;
import app.models.StickerItem;
import app.ui.adapters.ItemSelectionListener;
import app.ui.adapters.MultiViewAdapter;
import app.util2.AppUtils;
import coroutines.Coroutines;
import fragments.BaseFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * Shows the wallpaper grid. Choosing an item records it as the default and opens the preview
 * screen.
 */
public final class WallpaperListFragment extends BaseFragment implements ItemSelectionListener {
    public WallpaperListBinding binding;
    public MultiViewAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container, because the fragment returns this root itself.
        View inflate = inflater.inflate(2131492930, container, false);

        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296743);
        if (recyclerView != null) {

            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            WallpaperListBinding wallpaperListBinding = new WallpaperListBinding(constraintLayout, recyclerView);
            // Binding is set only when the recycler exists. Otherwise the exception below names
            // the missing id, and binding is left as it was.
            binding = wallpaperListBinding;

            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            return constraintLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296743)));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Both coroutines run on IO, and the order between them is not fixed.
        Coroutines.launch(Coroutines.scopeOf(Dispatchers.getIO()), (CoroutineContext) null, new CategoryListLoader(this, (Continuation<? super CategoryListLoader>) null), 3);

        Coroutines.launch(Coroutines.scopeOf(Dispatchers.getIO()), (CoroutineContext) null, new NewWallpaperScreenLoadedEvent(2, (Continuation<? super NewWallpaperScreenLoadedEvent>) null), 3);
    }

    @Override
    public final void onItemSelected(StickerItem stickerItem) {

        // Stored before the preview activity starts.
        AppUtils.defaultItem = stickerItem;

        // Fire-and-forget. The preview opens without waiting for this event.
        Coroutines.launch(Coroutines.scopeOf(Dispatchers.getIO()), (CoroutineContext) null, new NewScreenCategorySelectedEvent( stickerItem,(Continuation<? super NewScreenCategorySelectedEvent>) null), 3);
        startActivity( new Intent(requireHost(), WallpaperPreviewActivity.class));
    }
}
