/*
 * Wires a three-column grid into the fragment's RecyclerView and fills it with the given items. It
 * reads the fragment's binding and stores a new MultiViewAdapter in the fragment's adapter field.
 * It then hands that adapter the list and refreshes it. Each run replaces any adapter set before.
 * invoke creates a fresh instance through create and discards the result of invokeSuspend.
 */
package app.screens;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.WallpaperListBinding;
import app.ui.adapters.MultiViewAdapter;
import coroutines.internal.LambdaImpl;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperGridSetup extends LambdaImpl implements Function2 {
    public final WallpaperListFragment fragment;
    public final List items;

    public WallpaperGridSetup(WallpaperListFragment wallpaperListFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.fragment = wallpaperListFragment;
        this.items = list;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        WallpaperGridSetup gridSetup = new WallpaperGridSetup(this.fragment, this.items, continuation);
        return gridSetup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((WallpaperGridSetup) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // requireContext and requireActivity throw IllegalStateException when the fragment is not
        // attached, so this must run while it is attached.
        Context requireContext = this.fragment.requireContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext, 3);
        WallpaperListBinding viewBinder = this.fragment.binding;
        // Throws if binding is still null, which is the case until onCreateView has set it.
        Intrinsics.checkNotNull(viewBinder);
        viewBinder.recycler.setLayoutManager(gridLayoutManager);
        WallpaperListBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        List list = this.items;
        // Sizing the cache to the item count lets the recycler keep that many off-screen item
        // views before reusing any. For example, with 30 items, up to 30 views can stay built.
        binding.recycler.setItemViewCacheSize(list.size());
        WallpaperListFragment listFragment = this.fragment;
        AppCompatActivity requireHost = (AppCompatActivity) listFragment.requireActivity();
        Context fragmentContext = listFragment.requireContext();
        listFragment.adapter = new MultiViewAdapter(requireHost, listFragment, fragmentContext);
        WallpaperListBinding binding2 = this.fragment.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.recycler.setAdapter(this.fragment.adapter);
        MultiViewAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            adapter.setItems(list);
        }
        RecyclerView.Adapter fragmentAdapter = this.fragment.adapter;
        if (fragmentAdapter != null) {
            fragmentAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
