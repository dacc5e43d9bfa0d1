/*
 * One click listener shared by MultiViewAdapter rows and the intro screen, where kind picks how
 * owner and item are cast and what a tap does. Kinds 0, 2, 3 and 4 store the tapped StickerItem in
 * the static AppUtils.defaultItem, run an event object on a new IO coroutine and open the next
 * screen from the activity behind the adapter's listener. Kind 1 only forwards the item to its
 * listener. Kind 5 plays a click animation on a language row, and any other kind drives the intro
 * pager's next button. A kind paired with the wrong owner or item type throws ClassCastException.
 */
package app.ui.adapters;

import app.ads.nativead.AdAndPermissionLambdaKt;
import app.ads.nativead.AppPreferences;
import app.ads.nativead.LanguageAnimationListener;
import app.ads.nativead.LanguageItem;
import app.ads.nativead.LanguageViewHolder;
import app.screens.HomeCategorySelectedTracker;
import app.screens.HomeScreenCategorySelectedEvent;
import app.screens.WallpaperCategorySelectedEvent;
import app.screens.WallpapersByCategorySelectedEvent;
import app.util2.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.viewpager2.widget.ViewPager2;

import com.myapplication.helmentlivewallpaper.MyApplication;
import com.myapplication.helmentlivewallpaper.ui.activities.HomeActivity;
import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperCategoryActivity;
import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperPreviewActivity;
import com.myapplication.helmentlivewallpaper.ui.activities.WallpapersByCategoryActivity;
import com.myapplication.helmentlivewallpaper.ui.activities.intro.IntroActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import model.StickerItem;

import adapters.AnimationSelectionListener;
import adapters.CategoryClickListener;
import adapters.WallpaperClickListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; each branch casts owner and item without checking, so the two
     * must match the kind.
     */
    public final int kind;
    public final Object owner;
    public final Object item;

    /**
     * Used for kind 5 (owner is a LanguageViewHolder, item a LanguageItem) and for the intro
     * "next" button (owner an IntroActivity, item its IntroPagerAdapter) with any kind other than 0 to
     * 5.
     */
    public ItemClickHandler(Object owner, int kind, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Object item = this.item;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                MultiViewAdapter adapter = (MultiViewAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                StickerItem stickerItem = (StickerItem) item;
                Intrinsics.checkNotNullParameter(stickerItem, "$item");
                // The adapter's listener must be a WallpaperCategoryActivity reached through
                // CategoryClickListener; it also serves as the Context that starts the next
                // screen.
                Context activity = (WallpaperCategoryActivity) (CategoryClickListener) adapter.listener;
                // Written before startActivity, so the value is already set when the started
                // activity is created.
                AppUtils.defaultItem = stickerItem;
                // The event runs on a fresh IO-dispatcher scope; navigation below does not wait
                // for it, and its result is not read.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WallpaperCategorySelectedEvent(stickerItem).invoke(continuation));
                activity.startActivity(new Intent(activity, WallpapersByCategoryActivity.class));
                return;
            }
            case 1: {
                MultiViewAdapter adapter = (MultiViewAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                StickerItem stickerItem = (StickerItem) item;
                Intrinsics.checkNotNullParameter(stickerItem, "$item");
                ((ItemSelectionListener) adapter.listener).onItemSelected(stickerItem);
                return;
            }
            case 2: {
                MultiViewAdapter adapter = (MultiViewAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                StickerItem stickerItem = (StickerItem) item;
                Intrinsics.checkNotNullParameter(stickerItem, "$item");
                // Same steps as kind 0, but the listener must be a HomeActivity and a different
                // event runs.
                Context activity = (HomeActivity) (HomeItemListener) adapter.listener;
                AppUtils.defaultItem = stickerItem;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HomeScreenCategorySelectedEvent(stickerItem).invoke(continuation));
                activity.startActivity(new Intent(activity, WallpapersByCategoryActivity.class));
                return;
            }
            case 3: {
                MultiViewAdapter adapter = (MultiViewAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                StickerItem stickerItem = (StickerItem) item;
                Intrinsics.checkNotNullParameter(stickerItem, "$item");
                // Also a HomeActivity, here reached through AnimationSelectionListener, and again
                // with its own event type.
                Context activity = (HomeActivity) (AnimationSelectionListener) adapter.listener;
                AppUtils.defaultItem = stickerItem;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HomeCategorySelectedTracker(stickerItem).invoke(continuation));
                activity.startActivity(new Intent(activity, WallpapersByCategoryActivity.class));
                return;
            }
            case 4: {
                MultiViewAdapter adapter = (MultiViewAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                StickerItem stickerItem = (StickerItem) item;
                Intrinsics.checkNotNullParameter(stickerItem, "$item");
                Context activity = (WallpapersByCategoryActivity) (WallpaperClickListener) adapter.listener;
                AppUtils.defaultItem = stickerItem;
                // Unlike kinds 0, 2 and 3, the preview screen is started before the event
                // coroutine is launched.
                activity.startActivity(new Intent(activity, WallpaperPreviewActivity.class));
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WallpapersByCategorySelectedEvent(stickerItem).invoke(continuation));
                return;
            }
            case 5: {
                LanguageViewHolder holder = (LanguageViewHolder) owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                LanguageItem languageItem = (LanguageItem) item;
                Intrinsics.checkNotNullParameter(languageItem, "$languageModel");
                // Builds the work for the chosen language; it is not invoked here but handed to
                // the animation listener below.
                Function0<Unit> action = AdAndPermissionLambdaKt.AdAndPermissionLambda(holder, languageItem);
                Animation animation = AnimationUtils.loadAnimation(holder.adapter.context, com.myapplication.helmentlivewallpaper.R.anim.item_click);
                animation.setAnimationListener(new LanguageAnimationListener(action));
                // Animates the whole row container, the same view that holds this click listener.
                holder.container.startAnimation(animation);
                return;
            }
            default: {
                IntroActivity activity = (IntroActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                IntroPagerAdapter adapter = (IntroPagerAdapter) item;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                // A null viewPager or sharedPrefs means the activity has not set it yet; access
                // throws UninitializedPropertyAccessException, Kotlin's lateinit error, rather
                // than a plain NullPointerException.
                ViewPager2 pager = activity.viewPager;
                if (pager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                int currentItem = pager.getCurrentItem();
                // Read from a static field of IntroActivity, not from the activity instance.
                AppPreferences sharedPrefs = IntroActivity.sharedPrefs;
                if (sharedPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                Intent intent;
                // Both values of the flag lead through identical steps: move to the next page when
                // one exists, otherwise end the intro.
                if (!sharedPrefs.getFlag()) {
                    // With 3 pages, a tap on page 0 or 1 moves one page on and returns; on page 2
                    // (count - 1) the intro ends instead. With an empty adapter the bound is -1,
                    // so page 0 ends it at once.
                    if (currentItem < adapter.getItemCount() - 1) {
                        ViewPager2 nextPager = activity.viewPager;
                        if (nextPager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                            throw null;
                        }
                        currentItem++;
                        nextPager.setCurrentItem(currentItem);
                        return;
                    }
                    AppPreferences appPrefs = MyApplication.sharedHelper;
                    // Throws if the application-wide preferences helper was never set.
                    Intrinsics.checkNotNull(appPrefs);
                    SharedPreferences.Editor appEditor = appPrefs.editor;
                    // Clears both first-run markers with commit(), which writes synchronously, so
                    // they are stored before HomeActivity starts.
                    appEditor.putBoolean("IS_FIRST_INSTALL_APP", false);
                    appEditor.commit();
                    AppPreferences introPrefs = IntroActivity.sharedPrefs;
                    if (introPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                        throw null;
                    }
                    SharedPreferences.Editor introEditor = introPrefs.editor;
                    introEditor.putBoolean("first", false);
                    introEditor.commit();
                    intent = new Intent(activity, HomeActivity.class);
                } else {
                    if (currentItem < adapter.getItemCount() - 1) {
                        ViewPager2 nextPager = activity.viewPager;
                        if (nextPager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                            throw null;
                        }
                        currentItem++;
                        nextPager.setCurrentItem(currentItem);
                        return;
                    }
                    AppPreferences appPrefs = MyApplication.sharedHelper;
                    Intrinsics.checkNotNull(appPrefs);
                    SharedPreferences.Editor appEditor = appPrefs.editor;
                    appEditor.putBoolean("IS_FIRST_INSTALL_APP", false);
                    appEditor.commit();
                    AppPreferences introPrefs = IntroActivity.sharedPrefs;
                    if (introPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                        throw null;
                    }
                    SharedPreferences.Editor introEditor = introPrefs.editor;
                    introEditor.putBoolean("first", false);
                    introEditor.commit();
                    intent = new Intent(activity, HomeActivity.class);
                }
                activity.startActivity(intent);
                // Finishing removes the intro from the back stack, so Back from HomeActivity does
                // not return to it.
                activity.finish();
                return;
            }
        }
    }

    /**
     * Used by MultiViewAdapter rows for kinds 0 to 4, with the adapter as owner and the row's
     * StickerItem as item.
     */
    public ItemClickHandler(RecyclerView.Adapter owner, StickerItem item, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }
}
