package app.ui.adapters;

/** Marks HomeActivity as owner of its sticker row: MultiViewAdapter type 2 (click kind 2) takes it. */
public interface HomeItemListener {
}
