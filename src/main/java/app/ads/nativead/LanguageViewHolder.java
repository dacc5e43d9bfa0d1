/*
 * Looks up a language row's views once, when the holder is built, so later bindings reuse them.
 * Besides the row's own views, it reaches into the hosting screen for two screen-level views. That
 * requires the adapter's context to be an Activity.
 */
package app.ads.nativead;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.MultiViewAdapter;

import com.myapplication.helmentlivewallpaper.R;

/**
 * Holder of a language row (MultiViewAdapter type 5). btnDone and progressBound are the language
 * screen's go-on button and progress bar, which a row tap updates.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter adapter;
    public final View container;
    public final View background;
    public final ImageView flagIcon;
    public final TextView nameText;
    public final TextView nativeNameText;
    public final ImageView checkIcon;
    public final ImageView radioIcon;
    public final View btnDone;
    public final View progressBound;

    public LanguageViewHolder(MultiViewAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // These lookups search inside itemView, so each holder gets its own row views.
        container = itemView.findViewById(R.id.container);
        background = itemView.findViewById(R.id.background);
        flagIcon = itemView.findViewById(R.id.flagIcon);
        nameText = itemView.findViewById(R.id.nameText);
        nativeNameText = itemView.findViewById(R.id.nativeNameText);
        checkIcon = itemView.findViewById(R.id.checkIcon);
        radioIcon = itemView.findViewById(R.id.radioIcon);
        // The cast fails unless the adapter was made with an Activity context. This lookup
        // searches the whole screen, not the row, so every holder in one activity points at the
        // same button and progress bar.
        btnDone = ((Activity) adapter.context).findViewById(R.id.toolbar_go_back);
        progressBound = ((Activity) adapter.context).findViewById(R.id.progressBound);
    }
}
