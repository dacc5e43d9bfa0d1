package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.myapplication.helmentlivewallpaper.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** Views of the intro screen (layout activity_intro). */
public final class IntroBinding {
    public final ConstraintLayout root;
    public final DotsIndicator indicator;
    public final ViewPager2 viewPager;
    /** Splits the pages from the ad area below it. */
    public final Guideline adGuideline;
    /** The native ad's container. */
    public final CardView admobMediumNative;
    /** The area shown in place of the ad. */
    public final ConstraintLayout adLayout;
    /** The same three views under the names the page listener reads them by. */
    public final Guideline guideline;
    public final CardView cardView;
    public final ConstraintLayout constraintLayout;
    public final View nextButton;

    public IntroBinding(ConstraintLayout root) {
        this.root = root;
        indicator = root.findViewById(R.id.indicator);
        viewPager = root.findViewById(R.id.viewPager);
        adGuideline = root.findViewById(R.id.adGuideline);
        admobMediumNative = root.findViewById(R.id.admobMediumNative);
        adLayout = root.findViewById(R.id.adLayout);
        guideline = adGuideline;
        cardView = admobMediumNative;
        constraintLayout = adLayout;
        nextButton = root.findViewById(R.id.nextButton);
    }

    public static IntroBinding inflate(LayoutInflater inflater) {
        return new IntroBinding((ConstraintLayout) inflater.inflate(R.layout.activity_intro, null, false));
    }
}
