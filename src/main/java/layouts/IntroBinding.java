/*
 * Keeps the home screen's content views, each passed in already found: the banner container, two
 * recycler lists, the tab strip with its pager, and a "more" text.
 */
package layouts;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/** Views of the home screen's content (layout content_main). */
public final class IntroBinding {
    /**
     * ActivityCallback sets this container to GONE when no banner is shown.
     */
    public final FrameLayout bottomBanner;
    public final RecyclerView stickerList;
    public final RecyclerView animationList;
    public final TabLayout tabLayout;
    public final MaterialTextView moreText;
    public final ViewPager2 viewPager;

    /**
     * Fields follow argument order, so swapping the two RecyclerView arguments would silently swap
     * the lists.
     */
    public IntroBinding(FrameLayout bottomBanner, RecyclerView stickerList, RecyclerView animationList, TabLayout tabLayout,
            MaterialTextView moreText, ViewPager2 viewPager) {
        this.bottomBanner = bottomBanner;
        this.stickerList = stickerList;
        this.animationList = animationList;
        this.tabLayout = tabLayout;
        this.moreText = moreText;
        this.viewPager = viewPager;
    }
}
