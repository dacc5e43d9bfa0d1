package app.layouts;

import androidx.recyclerview.widget.RecyclerView;

/** A screen's views as the grid loaders see them: the list they fill. */
public class ScreenBinding {
    public RecyclerView recyclerView;
}
