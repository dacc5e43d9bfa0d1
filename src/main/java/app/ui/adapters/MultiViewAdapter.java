package app.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.nativead.LanguageClickListener;
import app.ads.nativead.LanguageItem;
import app.ads.nativead.LanguageViewHolder;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.myapplication.helmentlivewallpaper.MyApplication;
import com.myapplication.helmentlivewallpaper.ui.activities.WallpapersByCategoryActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import databinding.BottomSheetBinding;

import result.ConnectionResult;

import itembinding.ImageItemBinding;

import model.StickerItem;

import w0.T_2;
import w0.w_2;

/**
 * One RecyclerView adapter for six list styles. The constructor fixes viewType, which picks the
 * layout, holder class and click kind. Types 0 to 4 list StickerItems, and type 5 lists
 * LanguageItems.
 */
public final class MultiViewAdapter extends w_2 {

    public final int viewType;
    public final Object listener;
    public final Context context;
    /**
     * Types 0 to 4 start with an empty ArrayList. The type 5 constructor leaves this null, so its
     * count stays 0 until a list is assigned.
     */
    public List items;

    
    /**
     * Constructor for type 4. The same activity serves as listener and context, and
     * ItemClickHandler kind 4 casts the listener back to WallpapersByCategoryActivity.
     */
    public MultiViewAdapter(WallpapersByCategoryActivity listener, WallpapersByCategoryActivity context) {
        super();
        this.viewType = 4;
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = listener;
        this.context = context;
        this.items = new ArrayList();
    }

    @Override
    public final int a() {
        // Types 0 to 4 cast to ArrayList, so items must stay an ArrayList for them. Only type 5
        // tolerates null.
        switch (viewType) {
            case 0:
                return ((ArrayList) items).size();
            case 1:
                return ((ArrayList) items).size();
            case 2:
                return ((ArrayList) items).size();
            case 3:
                return ((ArrayList) items).size();
            case 4:
                return ((ArrayList) items).size();
            default:
                List itemList = items;
                return itemList != null ? itemList.size() : 0;
        }
    }

    
    /**
     * Replaces contents in place on the same list, then calls d() while holding the lock.
     * Replacing 10 items with 4 leaves a count of 4, not 14. A null argument throws with the label
     * "country".
     */
    public void setItems(List items) {
        Intrinsics.checkNotNullParameter(items, "country");
        synchronized (this.items) {
            ((ArrayList) this.items).clear();
            ((ArrayList) this.items).addAll(items);
            
            d();
        }
    }

    @Override
    public long b(int position) {
        switch (viewType) {
            case 0:
                return position;
            case 1:
                return position;
            case 2:
                return position;
            case 3:
                return position;
            case 4:
                return position;
            default:
                return super.b(position);
        }
    }

    @Override
    public int c(int position) {
        switch (viewType) {
            case 0:
                return position;
            case 1:
                return position;
            case 2:
                return position;
            case 3:
                return position;
            case 4:
                return position;
            default:
                return super.c(position);
        }
    }

    @Override
    public final T_2 g(int viewType, RecyclerView parent) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View inflate = layoutInflater.inflate(2131492935, parent, false);
                View viewListOf = a.a_2.o(inflate, 2131296768);
                if (viewListOf == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296768)));
                }
                ShapeableImageView s = (ShapeableImageView) viewListOf;
                View viewListOf2 = a.a_2.o(inflate, 2131296902);
                if (viewListOf2 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296902)));
                }
                // The root ConstraintLayout is passed twice: as the binding root and as the layout
                // that takes clicks.
                BottomSheetBinding bottomSheetBinding = new BottomSheetBinding((ConstraintLayout) inflate, (ConstraintLayout) inflate, s, (MaterialTextView) viewListOf2);
                return new WallpaperViewHolder(this, bottomSheetBinding);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View inflate = layoutInflater.inflate(2131492941, parent, false);
                View viewListOf = a.a_2.o(inflate, 2131296768);
                if (viewListOf == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296768)));
                }
                ShapeableImageView s2 = (ShapeableImageView) viewListOf;
                ImageItemBinding imageItemBinding = new ImageItemBinding((ConstraintLayout) inflate, (ConstraintLayout) inflate, s2);
                return new ImageItemViewHolder(this, imageItemBinding);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View inflate = layoutInflater.inflate(2131492937, parent, false);
                View viewListOf = a.a_2.o(inflate, 2131296768);
                if (viewListOf == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296768)));
                }
                ShapeableImageView s3 = (ShapeableImageView) viewListOf;
                ImageItemBinding imageItemBinding2 = new ImageItemBinding((ConstraintLayout) inflate, (ConstraintLayout) inflate, s3);
                return new ImageCardViewHolder(this, imageItemBinding2);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View inflate = layoutInflater.inflate(2131492938, parent, false);
                View viewListOf = a.a_2.o(inflate, 2131296768);
                if (viewListOf == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296768)));
                }
                ShapeableImageView s4 = (ShapeableImageView) viewListOf;
                View viewListOf2 = a.a_2.o(inflate, 2131296902);
                if (viewListOf2 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296902)));
                }
                ConnectionResult connectionResult = new ConnectionResult((ConstraintLayout) inflate, (ConstraintLayout) inflate, s4, (MaterialTextView) viewListOf2);
                return new CategoryViewHolder(this, connectionResult);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View inflate = layoutInflater.inflate(2131492936, parent, false);
                View viewListOf = a.a_2.o(inflate, 2131296768);
                if (viewListOf == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296768)));
                }
                ShapeableImageView s5 = (ShapeableImageView) viewListOf;
                ImageItemBinding imageItemBinding3 = new ImageItemBinding((ConstraintLayout) inflate, (ConstraintLayout) inflate, s5);
                return new ImageRowViewHolder(this, imageItemBinding3);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                Context context = this.context;
                // Language rows inflate with the adapter's context rather than the parent's.
                View inflate = LayoutInflater.from(context).inflate(2131492940, parent, false);
                Intrinsics.checkNotNull(inflate);
                return new LanguageViewHolder(this, inflate);
            }
        }
    }

    @Override
    public final void f(T_2 holder, int position) {
        switch (viewType) {
            case 0: {
                WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
                StickerItem item = (StickerItem) ((ArrayList) items).get(position);
                Intrinsics.checkNotNullParameter(item, "item");
                M1.e_2 diskCacheStrategy = (M1.e_2) new M1.e_2().d(w1.k_2.d);
                M1.e_2 defaultCacheOptions = (M1.e_2) diskCacheStrategy.n(false);
                Intrinsics.checkNotNullExpressionValue(defaultCacheOptions, "skipMemoryCache(...)");
                MultiViewAdapter adapter = wallpaperViewHolder.adapter;
                com.bumptech.glide.j_2 request = ((com.bumptech.glide.j_2) com.bumptech.glide.b_2.d(adapter.context).k().y(item.image).d(w1.k_2.d)).a(defaultCacheOptions);
                com.bumptech.glide.j_2 builder = ((com.bumptech.glide.j_2) request.n(false)).s(new ImageLoadCallback(wallpaperViewHolder, 0));
                builder.x((ShapeableImageView) wallpaperViewHolder.binding.image);
                ((MaterialTextView) wallpaperViewHolder.binding.title).setText(item.name);
                ((ConstraintLayout) wallpaperViewHolder.binding.layout).setOnClickListener(new ItemClickHandler(adapter, item, position, 0));
                return;
            }
            case 1: {
                ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) holder;
                StickerItem item2 = (StickerItem) ((ArrayList) items).get(position);
                Intrinsics.checkNotNullParameter(item2, "item");
                M1.e_2 diskCacheStrategy2 = (M1.e_2) new M1.e_2().d(w1.k_2.d);
                M1.e_2 defaultCacheOptions2 = (M1.e_2) diskCacheStrategy2.n(false);
                Intrinsics.checkNotNullExpressionValue(defaultCacheOptions2, "skipMemoryCache(...)");
                MultiViewAdapter adapter2 = imageItemViewHolder.adapter;
                com.bumptech.glide.j_2 request2 = ((com.bumptech.glide.j_2) com.bumptech.glide.b_2.d(adapter2.context).k().y(item2.image).d(w1.k_2.d)).a(defaultCacheOptions2);
                request2.x(imageItemViewHolder.binding.image);
                imageItemViewHolder.binding.layout.setOnClickListener(new ItemClickHandler(adapter2, item2, position, 1));
                return;
            }
            case 2: {
                ImageCardViewHolder imageCardViewHolder = (ImageCardViewHolder) holder;
                StickerItem item3 = (StickerItem) ((ArrayList) items).get(position);
                Intrinsics.checkNotNullParameter(item3, "item");
                M1.e_2 diskCacheStrategy3 = (M1.e_2) new M1.e_2().d(w1.k_2.d);
                M1.e_2 defaultCacheOptions3 = (M1.e_2) diskCacheStrategy3.n(false);
                Intrinsics.checkNotNullExpressionValue(defaultCacheOptions3, "skipMemoryCache(...)");
                MultiViewAdapter adapter3 = imageCardViewHolder.adapter;
                com.bumptech.glide.j_2 request3 = ((com.bumptech.glide.j_2) com.bumptech.glide.b_2.d(adapter3.context).k().y(item3.image).d(w1.k_2.d)).a(defaultCacheOptions3);
                request3.x(imageCardViewHolder.binding.image);
                imageCardViewHolder.binding.layout.setOnClickListener(new ItemClickHandler(adapter3, item3, position, 2));
                return;
            }
            case 3: {
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                StickerItem item4 = (StickerItem) ((ArrayList) items).get(position);
                Intrinsics.checkNotNullParameter(item4, "item");
                M1.e_2 diskCacheStrategy4 = (M1.e_2) new M1.e_2().d(w1.k_2.d);
                M1.e_2 defaultCacheOptions4 = (M1.e_2) diskCacheStrategy4.n(false);
                Intrinsics.checkNotNullExpressionValue(defaultCacheOptions4, "skipMemoryCache(...)");
                MultiViewAdapter adapter4 = categoryViewHolder.adapter;
                com.bumptech.glide.j_2 request4 = ((com.bumptech.glide.j_2) ((com.bumptech.glide.j_2) com.bumptech.glide.b_2.d(adapter4.context).k().y(item4.image).d(w1.k_2.d)).a(defaultCacheOptions4).n(false)).s(new ImageLoadCallback(categoryViewHolder, 1));
                request4.x((ShapeableImageView) categoryViewHolder.binding.image);
                ((MaterialTextView) categoryViewHolder.binding.title).setText(item4.name);
                ((ConstraintLayout) categoryViewHolder.binding.layout).setOnClickListener(new ItemClickHandler(adapter4, item4, position, 3));
                return;
            }
            case 4: {
                ImageRowViewHolder imageRowViewHolder = (ImageRowViewHolder) holder;
                StickerItem item5 = (StickerItem) ((ArrayList) items).get(position);
                Intrinsics.checkNotNullParameter(item5, "item");
                M1.e_2 diskCacheStrategy5 = (M1.e_2) new M1.e_2().d(w1.k_2.d);
                M1.e_2 defaultCacheOptions5 = (M1.e_2) diskCacheStrategy5.n(false);
                Intrinsics.checkNotNullExpressionValue(defaultCacheOptions5, "skipMemoryCache(...)");
                MultiViewAdapter adapter5 = imageRowViewHolder.adapter;
                com.bumptech.glide.j_2 request5 = ((com.bumptech.glide.j_2) com.bumptech.glide.b_2.d(adapter5.context).k().y(item5.image).d(w1.k_2.d)).a(defaultCacheOptions5);
                request5.x(imageRowViewHolder.binding.image);
                imageRowViewHolder.binding.layout.setOnClickListener(new ItemClickHandler(adapter5, item5, position, 4));
                return;
            }
            default: {
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
                List list = items;
                Intrinsics.checkNotNull(list);
                // Type 5 requires a non-null list whose elements are LanguageItems.
                LanguageItem languageItem = (LanguageItem) list.get(position);
                Intrinsics.checkNotNullParameter(languageItem, "languageModel");
                languageViewHolder.nameText.setText(languageItem.name);
                languageViewHolder.nativeNameText.setText(languageItem.nativeName);
                MultiViewAdapter adapter = languageViewHolder.adapter;
                com.bumptech.glide.l_2 flagManager = com.bumptech.glide.b_2.d(adapter.context);
                Integer flag = languageItem.flag;
                new com.bumptech.glide.j_2(flagManager.q, flagManager, Drawable.class, flagManager.r).y(flag).x(languageViewHolder.flagIcon);
                com.bumptech.glide.l_2 checkManager = com.bumptech.glide.b_2.d(adapter.context);
                Integer checkDrawable = 2131165550;
                com.bumptech.glide.j_2 checkRequest = new com.bumptech.glide.j_2(checkManager.q, checkManager, Drawable.class, checkManager.r)
                        .y(checkDrawable);
                ImageView checkIcon = languageViewHolder.checkIcon;
                checkRequest.x(checkIcon);
                // A global flag picks the display mode. In highlight mode the selected row shows
                // the check icon and a different background. Otherwise the check icon is hidden
                // and the radio icon shows selection.
                boolean highlightSelected = MyApplication.highlightSelected;
                View background = languageViewHolder.background;
                if (highlightSelected) {
                    if (languageItem.selected) {
                        checkIcon.setVisibility(View.VISIBLE);
                        background.setBackgroundResource(2131165751);
                    } else {
                        background.setBackgroundResource(2131165868);
                        background.setAlpha(1.0F);
                        checkIcon.setVisibility(View.GONE);
                    }
                } else {
                    boolean selected = languageItem.selected;
                    ImageView radioIcon = languageViewHolder.radioIcon;
                    checkIcon.setVisibility(View.GONE);
                    background.setBackgroundResource(2131165868);
                    radioIcon.setImageResource(selected ? 2131165747 : 2131165748);
                }
                // Language rows use click kind 5 with the holder, not the adapter, as owner.
                languageViewHolder.container.setOnClickListener(new ItemClickHandler(languageViewHolder, 5, languageItem));
                return;
            }
        }
    }

    // Constructor for viewType 0
    public MultiViewAdapter(CategoryListener listener, Context context) {
        super();
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = listener;
        this.context = context;
        this.items = new ArrayList();
    }

    // Constructor for viewType 1
    public MultiViewAdapter(g.k_2 host, ItemSelectionListener listener, Context context) {
        super();
        this.viewType = 1;
        // Only the listener is checked here; a null context is not rejected for type 1.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.context = context;
        this.items = new ArrayList();
    }

    // Constructor for viewType 2
    public MultiViewAdapter(HomeItemListener listener, Context context) {
        super();
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = listener;
        this.context = context;
        this.items = new ArrayList();
    }

    // Constructor for viewType 3
    public MultiViewAdapter(CategoryCardListener listener, Context context) {
        super();
        this.viewType = 3;
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = listener;
        this.context = context;
        this.items = new ArrayList();
    }

    // Constructor for viewType 5
    public MultiViewAdapter(Context context, LanguageClickListener listener) {
        super();
        // items is not initialised for type 5, so it stays null until assigned.
        this.viewType = 5;
        Intrinsics.checkNotNullParameter(context, "mCtx");
        Intrinsics.checkNotNullParameter(listener, "mOnClickLangItem");
        this.context = context;
        this.listener = listener;
    }

}
