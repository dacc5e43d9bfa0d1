/*
 * Receives the StickerItem tapped in a view type 1 row.
 */
package app.ui.adapters;

import model.StickerItem;

public interface ItemSelectionListener {
    void onItemSelected(StickerItem stickerItem);
}
