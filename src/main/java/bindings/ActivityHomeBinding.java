/*
 * Holds the home screen's drawer, its content holder, six row layouts and the navigation view,
 * each a final field set once by the constructor.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import holders.TripleHolder;

/** Views of the home screen (layout activity_main) that the activity uses. */
public final class ActivityHomeBinding {
    /**
     * root and drawer are separate parameters of the same type, and each is stored as given;
     * nothing here requires them to be different views.
     */
    public final DrawerLayout root;
    public final TripleHolder content;
    public final DrawerLayout drawer;
    public final ConstraintLayout firstRow;
    public final ConstraintLayout secondRow;
    public final ConstraintLayout thirdRow;
    public final ConstraintLayout fourthRow;
    public final ConstraintLayout fifthRow;
    public final ConstraintLayout sixthRow;
    public final NavigationView navView;

    public ActivityHomeBinding(DrawerLayout root, TripleHolder content, DrawerLayout drawer, ConstraintLayout firstRow,
            ConstraintLayout secondRow, ConstraintLayout thirdRow, ConstraintLayout fourthRow, ConstraintLayout fifthRow,
            ConstraintLayout sixthRow, NavigationView navView) {
        this.root = root;
        this.content = content;
        this.drawer = drawer;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.navView = navView;
    }
}
