/*
 * One RecyclerView adapter serves six kinds of list. The constructor called fixes viewType, and
 * every override switches on it to pick the layout, holder class, bind code and ItemClickHandler
 * kind. Types 0 to 4 show StickerItem lists with images loaded through Glide, and type 5 shows
 * LanguageItem rows. Callers fill the list through setItems, which swaps the contents and redraws.
 * listener is kept untyped and ItemClickHandler casts it back, so the constructor used also
 * decides which casts must succeed on a tap.
 */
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

import itembinding.ImageItemBinding;

import model.StickerItem;

import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.Bitmap;
import adapters.AnimationSelectionListener;
import adapters.CategoryClickListener;

public final class MultiViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed per instance by the constructor: 0 to 4 for StickerItem lists, 5 for languages; not
     * the same thing as the row view type RecyclerView passes to onCreateViewHolder.
     */
    public final int viewType;
    /**
     * Untyped; ItemClickHandler casts it to the interface the matching constructor took, or to the
     * activity behind it.
     */
    public final Object listener;
    /**
     * Used for Glide requests and, for type 5, for inflating rows and loading the click animation.
     */
    public final Context context;
    /**
     * The constructors for types 0 to 4 create an ArrayList; the type 5 constructor does not
     * assign it, so it starts null and getItemCount's default branch reports 0.
     */
    public List items;

    
    /**
     * Builds a type 4 adapter for a WallpapersByCategoryActivity that acts as both listener and
     * context; kind 4 clicks cast the listener back to that activity.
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

    /** Redraws every row, as after a change to the list. */
    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Types 0 to 4 cast to ArrayList because their constructors create one; only the default
        // branch allows a null list.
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
     * Replaces contents in place on the same list, then calls notifyDataSetChanged() while holding the lock.
     * Replacing 10 items with 4 leaves a count of 4, not 14. A null argument throws with the label
     * "country".
     */
    public void setItems(List items) {
        Intrinsics.checkNotNullParameter(items, "country");
        // Locks on the list object itself, so setItems calls on one adapter from different threads
        // take turns; locking on a null list throws NullPointerException.
        synchronized (this.items) {
            ((ArrayList) this.items).clear();
            ((ArrayList) this.items).addAll(items);
            
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        // Types 0 to 4 use the position as the id, so an item's id changes when rows shift; type 5
        // keeps RecyclerView's default of NO_ID.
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
                return super.getItemId(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Types 0 to 4 give each position its own view type: 3 items yield types 0, 1 and 2, so a
        // recycled holder is only bound again to its own position. onCreateViewHolder receives
        // this value but ignores it.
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
                return super.getItemViewType(position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the field, not on the parameter, which for types 0 to 4 is only the
        // position. Each branch inflates without attaching to parent, then looks up the required
        // children and throws NullPointerException naming any that is missing, as view binding
        // does.
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View inflate = layoutInflater.inflate(2131492935, parent, false);
                View viewListOf = ViewBindings.findChildViewById(inflate, 2131296768);
                if (viewListOf == null) {
                    // The id is turned into a resource name only for the error message.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296768)));
                }
                ShapeableImageView s = (ShapeableImageView) viewListOf;
                // Type 0 rows carry an image and a title, so a second child lookup is needed;
                // types 1, 2 and 4 bind an image only.
                View viewListOf2 = ViewBindings.findChildViewById(inflate, 2131296902);
                if (viewListOf2 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296902)));
                }
                BottomSheetBinding bottomSheetBinding = new BottomSheetBinding((ConstraintLayout) inflate, (ConstraintLayout) inflate, s, (MaterialTextView) viewListOf2);
                return new WallpaperViewHolder(this, bottomSheetBinding);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View inflate = layoutInflater.inflate(2131492941, parent, false);
                View viewListOf = ViewBindings.findChildViewById(inflate, 2131296768);
                if (viewListOf == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296768)));
                }
                ShapeableImageView s2 = (ShapeableImageView) viewListOf;
                // Types 1, 2 and 4 build the same image-only binding from different layouts and
                // wrap it in different holder classes, which the bind step casts back to.
                ImageItemBinding imageItemBinding = new ImageItemBinding((ConstraintLayout) inflate, (ConstraintLayout) inflate, s2);
                return new ImageItemViewHolder(this, imageItemBinding);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View inflate = layoutInflater.inflate(2131492937, parent, false);
                View viewListOf = ViewBindings.findChildViewById(inflate, 2131296768);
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
                View viewListOf = ViewBindings.findChildViewById(inflate, 2131296768);
                if (viewListOf == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296768)));
                }
                ShapeableImageView s4 = (ShapeableImageView) viewListOf;
                View viewListOf2 = ViewBindings.findChildViewById(inflate, 2131296902);
                if (viewListOf2 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296902)));
                }
                BottomSheetBinding connectionResult = new BottomSheetBinding((ConstraintLayout) inflate, (ConstraintLayout) inflate, s4, (MaterialTextView) viewListOf2);
                // Type 3 builds the titled binding as type 0 does, but returns a
                // CategoryViewHolder, which ImageLoadCallback kind 1 expects.
                return new CategoryViewHolder(this, connectionResult);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View inflate = layoutInflater.inflate(2131492936, parent, false);
                View viewListOf = ViewBindings.findChildViewById(inflate, 2131296768);
                if (viewListOf == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296768)));
                }
                ShapeableImageView s5 = (ShapeableImageView) viewListOf;
                ImageItemBinding imageItemBinding3 = new ImageItemBinding((ConstraintLayout) inflate, (ConstraintLayout) inflate, s5);
                return new ImageRowViewHolder(this, imageItemBinding3);
            }
            default: {
                // Type 5 inflates with the adapter's context rather than the parent's and hands
                // the raw view to LanguageViewHolder.
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                Context context = this.context;
                View inflate = LayoutInflater.from(context).inflate(2131492940, parent, false);
                Intrinsics.checkNotNull(inflate);
                return new LanguageViewHolder(this, inflate);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts holder to the class its onCreateViewHolder branch created, so the two
        // switches must stay in step.
        switch (viewType) {
            case 0: {
                WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
                // position indexes the current list directly; setItems replaces the contents and
                // redraws, so positions stay within its size.
                StickerItem item = (StickerItem) ((ArrayList) items).get(position);
                Intrinsics.checkNotNullParameter(item, "item");
                // RESOURCE keeps the decoded, transformed image in Glide's disk cache, and
                // skipMemoryCache(false) leaves the memory cache on. The same settings go on the
                // builder and again through apply, so either one alone would give this result.
                RequestOptions diskCacheStrategy = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                RequestOptions defaultCacheOptions = diskCacheStrategy.skipMemoryCache(false);
                Intrinsics.checkNotNullExpressionValue(defaultCacheOptions, "skipMemoryCache(...)");
                MultiViewAdapter adapter = wallpaperViewHolder.adapter;
                RequestBuilder<Bitmap> request = Glide.with(adapter.context).asBitmap().load(item.image).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(defaultCacheOptions);
                // Callback 0 also sets the bitmap on this holder's image itself, and returns false
                // so into() below still updates the view.
                RequestBuilder<Bitmap> builder = request.skipMemoryCache(false).listener(new ImageLoadCallback(wallpaperViewHolder, 0));
                builder.into((ShapeableImageView) wallpaperViewHolder.binding.image);
                ((MaterialTextView) wallpaperViewHolder.binding.title).setText(item.name);
                ((ConstraintLayout) wallpaperViewHolder.binding.layout).setOnClickListener(new ItemClickHandler(adapter, item, position, 0));
                return;
            }
            case 1: {
                ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) holder;
                StickerItem item2 = (StickerItem) ((ArrayList) items).get(position);
                Intrinsics.checkNotNullParameter(item2, "item");
                RequestOptions diskCacheStrategy2 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                RequestOptions defaultCacheOptions2 = diskCacheStrategy2.skipMemoryCache(false);
                Intrinsics.checkNotNullExpressionValue(defaultCacheOptions2, "skipMemoryCache(...)");
                // The holder's adapter is this adapter, since onCreateViewHolder passes this.
                MultiViewAdapter adapter2 = imageItemViewHolder.adapter;
                RequestBuilder<Bitmap> request2 = Glide.with(adapter2.context).asBitmap().load(item2.image).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(defaultCacheOptions2);
                // Types 1, 2 and 4 load straight into the view with no callback and set no title.
                request2.into(imageItemViewHolder.binding.image);
                imageItemViewHolder.binding.layout.setOnClickListener(new ItemClickHandler(adapter2, item2, position, 1));
                return;
            }
            case 2: {
                ImageCardViewHolder imageCardViewHolder = (ImageCardViewHolder) holder;
                StickerItem item3 = (StickerItem) ((ArrayList) items).get(position);
                Intrinsics.checkNotNullParameter(item3, "item");
                RequestOptions diskCacheStrategy3 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                RequestOptions defaultCacheOptions3 = diskCacheStrategy3.skipMemoryCache(false);
                Intrinsics.checkNotNullExpressionValue(defaultCacheOptions3, "skipMemoryCache(...)");
                MultiViewAdapter adapter3 = imageCardViewHolder.adapter;
                RequestBuilder<Bitmap> request3 = Glide.with(adapter3.context).asBitmap().load(item3.image).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(defaultCacheOptions3);
                request3.into(imageCardViewHolder.binding.image);
                imageCardViewHolder.binding.layout.setOnClickListener(new ItemClickHandler(adapter3, item3, position, 2));
                return;
            }
            case 3: {
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                StickerItem item4 = (StickerItem) ((ArrayList) items).get(position);
                Intrinsics.checkNotNullParameter(item4, "item");
                RequestOptions diskCacheStrategy4 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                RequestOptions defaultCacheOptions4 = diskCacheStrategy4.skipMemoryCache(false);
                Intrinsics.checkNotNullExpressionValue(defaultCacheOptions4, "skipMemoryCache(...)");
                MultiViewAdapter adapter4 = categoryViewHolder.adapter;
                // Same request as type 0, but callback 1 casts to CategoryViewHolder.
                RequestBuilder<Bitmap> request4 = Glide.with(adapter4.context).asBitmap().load(item4.image).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(defaultCacheOptions4).skipMemoryCache(false).listener(new ImageLoadCallback(categoryViewHolder, 1));
                request4.into((ShapeableImageView) categoryViewHolder.binding.image);
                ((MaterialTextView) categoryViewHolder.binding.title).setText(item4.name);
                ((ConstraintLayout) categoryViewHolder.binding.layout).setOnClickListener(new ItemClickHandler(adapter4, item4, position, 3));
                return;
            }
            case 4: {
                ImageRowViewHolder imageRowViewHolder = (ImageRowViewHolder) holder;
                // Type 4 rows open the preview screen through kind 4.
                StickerItem item5 = (StickerItem) ((ArrayList) items).get(position);
                Intrinsics.checkNotNullParameter(item5, "item");
                RequestOptions diskCacheStrategy5 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                RequestOptions defaultCacheOptions5 = diskCacheStrategy5.skipMemoryCache(false);
                Intrinsics.checkNotNullExpressionValue(defaultCacheOptions5, "skipMemoryCache(...)");
                MultiViewAdapter adapter5 = imageRowViewHolder.adapter;
                RequestBuilder<Bitmap> request5 = Glide.with(adapter5.context).asBitmap().load(item5.image).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(defaultCacheOptions5);
                request5.into(imageRowViewHolder.binding.image);
                imageRowViewHolder.binding.layout.setOnClickListener(new ItemClickHandler(adapter5, item5, position, 4));
                return;
            }
            default: {
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
                // Type 5 reads through List and checks it is non-null, since its constructor
                // leaves items unset.
                List list = items;
                Intrinsics.checkNotNull(list);
                // The list must hold LanguageItem objects for type 5, as each position is cast to
                // one.
                LanguageItem languageItem = (LanguageItem) list.get(position);
                Intrinsics.checkNotNullParameter(languageItem, "languageModel");
                languageViewHolder.nameText.setText(languageItem.name);
                languageViewHolder.nativeNameText.setText(languageItem.nativeName);
                MultiViewAdapter adapter = languageViewHolder.adapter;
                RequestManager flagManager = Glide.with(adapter.context);
                Integer flag = languageItem.flag;
                // The flag and check images are loaded through Glide from drawable resource ids.
                flagManager.as(Drawable.class).load(flag).into(languageViewHolder.flagIcon);
                RequestManager checkManager = Glide.with(adapter.context);
                // The check icon image is the same on every row; only its visibility depends on
                // the item.
                Integer checkDrawable = 2131165550;
                RequestBuilder<Drawable> checkRequest = checkManager.as(Drawable.class)
                        .load(checkDrawable);
                ImageView checkIcon = languageViewHolder.checkIcon;
                checkRequest.into(checkIcon);
                // MyApplication.initStarted chooses between two styles. When it is set, a selected
                // row shows the check icon on one background, and the others get another
                // background at full opacity with the icon hidden. When it is clear, the check
                // icon is hidden on every row and the radio icon shows selection.
                boolean highlightSelected = MyApplication.initStarted;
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
                // Kind 5 with the holder as owner; the handler animates this container and passes
                // on the language action.
                languageViewHolder.container.setOnClickListener(new ItemClickHandler(languageViewHolder, 5, languageItem));
                return;
            }
        }
    }

    // Constructor for viewType 0
    public MultiViewAdapter(CategoryClickListener listener, Context context) {
        super();
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(context, "context");
        // Kind 0 clicks require this listener to be a WallpaperCategoryActivity.
        this.listener = listener;
        this.context = context;
        this.items = new ArrayList();
    }

    // Constructor for viewType 1
    public MultiViewAdapter(AppCompatActivity host, ItemSelectionListener listener, Context context) {
        super();
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Kind 1 clicks call onItemSelected on this listener; no cast to an activity is made.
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
        // Kind 2 clicks require this listener to be a HomeActivity, which is also the Context the
        // next screen is started from.
        this.listener = listener;
        this.context = context;
        this.items = new ArrayList();
    }

    // Constructor for viewType 3
    public MultiViewAdapter(AnimationSelectionListener listener, Context context) {
        super();
        this.viewType = 3;
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(context, "context");
        // Kind 3 clicks also require a HomeActivity behind this listener.
        this.listener = listener;
        this.context = context;
        this.items = new ArrayList();
    }

    // Constructor for viewType 5
    public MultiViewAdapter(Context context, LanguageClickListener listener) {
        super();
        this.viewType = 5;
        Intrinsics.checkNotNullParameter(context, "mCtx");
        Intrinsics.checkNotNullParameter(listener, "mOnClickLangItem");
        this.context = context;
        // items is not assigned here, so getItemCount reports 0 until a list is set.
        this.listener = listener;
    }

}
