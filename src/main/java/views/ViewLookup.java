package views;

import android.view.View;

/** Finds a view of a layout by id, as a view binding does. */
public final class ViewLookup {
    /** The view below root with this id, or null when the layout has none. */
    public static <T extends View> T findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
