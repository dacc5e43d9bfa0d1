/*
 * Sets up the category screen's grid with two columns and an item view cache as large as the
 * activity's wallpaper list. It stores a new MultiViewAdapter in the activity and attaches it to
 * the RecyclerView. It then copies the wallpaper list into the adapter's items list under a lock
 * on that list and refreshes the adapter. The activity's binding and wallpapers must be set before
 * this runs. invoke builds a fresh instance through create and discards the result of
 * invokeSuspend.
 */
package app.screens;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.helmentlivewallpaper.ui.activities.WallpapersByCategoryActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.layouts.ScreenBinding;
import app.ui.adapters.MultiViewAdapter;
import coroutines.internal.LambdaImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WallpapersGridLoader extends LambdaImpl implements Function2 {
    public final WallpapersByCategoryActivity activity;

    public WallpapersGridLoader(WallpapersByCategoryActivity wallpapersByCategoryActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = wallpapersByCategoryActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new WallpapersGridLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((WallpapersGridLoader) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
        ScreenBinding bindingValue = this.activity.binding;
        ScreenBinding binding;
        // A null binding throws UninitializedPropertyAccessException naming "binding". The throw
        // null after it is never reached.
        if (bindingValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        } else {
            binding = bindingValue;
        }
        ((RecyclerView) binding.recyclerView).setLayoutManager(gridLayoutManager);
        WallpapersByCategoryActivity wallpapersByCategoryActivity = this.activity;
        // The binding is read again before each use, with the same null check each time. The cache
        // then matches the wallpaper count, so with 40 wallpapers up to 40 off-screen item views
        // are kept before any is reused.
        ScreenBinding bindingValue2 = wallpapersByCategoryActivity.binding;
        ScreenBinding binding2;
        if (bindingValue2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding2 = bindingValue2;
        }
        ((RecyclerView) binding2.recyclerView).setItemViewCacheSize(this.activity.wallpapers.size());
        this.activity.adapter = new MultiViewAdapter(wallpapersByCategoryActivity, this.activity);
        WallpapersByCategoryActivity wallpapersByCategoryActivity2 = this.activity;
        ScreenBinding bindingValue3 = wallpapersByCategoryActivity2.binding;
        ScreenBinding binding3;
        if (bindingValue3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding3 = bindingValue3;
        }
        ((RecyclerView) binding3.recyclerView).setAdapter(wallpapersByCategoryActivity2.adapter);
        MultiViewAdapter adapter = this.activity.adapter;
        if (adapter != null) {
            List list = this.activity.wallpapers;
            // A null wallpapers list throws NullPointerException here, before the adapter's items
            // are touched.
            Intrinsics.checkNotNullParameter(list, "country");

            // Clear, add and notify all happen while holding the lock on the adapter's items list.
            // Other code that locks the same list therefore never sees it half replaced.
            synchronized ((ArrayList) adapter.items) {
                ((ArrayList) adapter.items).clear();
                ((ArrayList) adapter.items).addAll((Collection) list);
                adapter.notifyDataSetChanged();
            }
        }

        RecyclerView.Adapter wallpapersAdapter2 = this.activity.adapter;
        if (wallpapersAdapter2 != null) {
            wallpapersAdapter2.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
