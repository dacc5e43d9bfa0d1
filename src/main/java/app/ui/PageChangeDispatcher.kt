/*
 * Handles ViewPager2 page events in a mode chosen by an integer at construction, with target
 * holding whatever that mode casts it to. In fan-out mode, each event is replayed in order to
 * every listener in a list, and a list changed during dispatch surfaces as IllegalStateException.
 * The other modes each drive a single target: a reflective lifecycle call, restyling the tabs of a
 * home screen, changing the layout of an intro screen, or passing scroll offsets to a dots
 * listener. Casts happen when an event arrives, so a target of the wrong type fails only at
 * dispatch.
 */
package app.ui

import app.util.DotsPageListener
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.myapplication.helmentlivewallpaper.ui.activities.HomeActivity
import com.myapplication.helmentlivewallpaper.ui.activities.intro.IntroActivity
import java.util.ArrayList
import java.util.ConcurrentModificationException

/**
 * Page change callback whose behaviour is chosen by [kind]: it forwards events
 * to a list of registered callbacks, refreshes the home screen tabs, or
 * adjusts the intro screen layout for the selected page.
 */
class PageChangeDispatcher : ViewPager2.OnPageChangeCallback {
    /**
     * 0 calls FragmentStateAdapter's lifecycle enforcer, 1 fans out to a callback list, 2 restyles HomeActivity tabs, 3 lays out
     * IntroActivity pages, and 4 feeds DotsPageListener. Any other value turns every callback into
     * a no-op.
     */
    val kind: Int
    /**
     * Untyped, so its type is checked only by the cast in each branch; a null target throws in
     * every mode that uses it.
     */
    val target: Any?

    constructor() : super() {
        // The default is fan-out mode over an empty list sized for three callbacks before it
        // grows.
        kind = 1
        target = ArrayList<ViewPager2.OnPageChangeCallback>(3)
    }

    constructor(kind: Int, target: Any?) : super() {
        this.kind = kind
        this.target = target
    }

    /**
     * Only kinds 0 and 1 react to scroll-state changes; kinds 2 to 4 ignore them.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            // Scroll-state changes and page selection both call updateFragmentMaxLifecycle(false);
            // scroll progress does not.
            0 -> updateFragmentMaxLifecycle(target, false)
            1 -> {
                try {
                    // Iterates the live list, so a listener that adds or removes callbacks during
                    // dispatch makes the iterator throw ConcurrentModificationException on a later
                    // step.
                    for (listener in target as ArrayList<ViewPager2.OnPageChangeCallback>) {
                        listener.onPageScrollStateChanged(state)
                    }
                } catch (ex: ConcurrentModificationException) {
                    // The error is rewrapped as a state error that keeps the iterator's exception
                    // as its cause.
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks"
                                + " is not supported", ex
                    )
                }
            }
        }
    }

    /**
     * Scroll progress reaches only the fan-out list and the dots listener, which gets the position
     * and fractional offset but not the pixel offset.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            1 -> {
                try {
                    for (listener in target as ArrayList<ViewPager2.OnPageChangeCallback>) {
                        listener.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                } catch (ex: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks"
                                + " is not supported", ex
                    )
                }
            }
            4 -> (target as DotsPageListener).onPageScrolled(position, positionOffset)
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> updateFragmentMaxLifecycle(target, false)
            1 -> {
                try {
                    for (listener in target as ArrayList<ViewPager2.OnPageChangeCallback>) {
                        listener.onPageSelected(position)
                    }
                } catch (ex: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks"
                                + " is not supported", ex
                    )
                }
            }
            // Restyles every tab, not only the old and new selections, so a jump across several
            // pages still leaves exactly one tab highlighted.
            2 -> {
                val home = target as HomeActivity
                // tabLayout must be set by the time a page is selected, or !! throws.
                val tabCount = home.tabLayout!!.tabCount
                // Highlight the selected tab and reset the others
                for (index in 0 until tabCount) {
                    val tab = home.tabLayout!!.getTabAt(index)
                    val customView: View? = tab?.customView
                    // A tab with no custom view, or a view missing one of these children, has
                    // those parts skipped.
                    val icon = customView?.findViewById<ImageView>(2131296556)
                    val indicator = customView?.findViewById<ImageView>(2131296557)
                    val title = customView?.findViewById<TextView>(2131296873)
                    if (index == position) {
                        if (icon != null) {
                            // Tabs 1 and 2 have their own icons, while tab 0 and any later tab
                            // share one; for position 2, tab 2 gets its selected icon and tabs 0
                            // and 1 get unselected ones.
                            val iconRes = when (index) {
                                1 -> 2131165623
                                2 -> 2131165617
                                else -> 2131165635
                            }
                            icon.setImageResource(iconRes)
                        }
                        if (indicator != null) {
                            indicator.visibility = View.VISIBLE
                        }
                        if (title != null) {
                            title.setTextColor(ContextCompat.getColor(home, 2131034935))
                        }
                    } else {
                        if (icon != null) {
                            val iconRes = when (index) {
                                1 -> 2131165624
                                2 -> 2131165618
                                else -> 2131165636
                            }
                            icon.setImageResource(iconRes)
                        }
                        if (title != null) {
                            title.setTextColor(ContextCompat.getColor(home, 2131034152))
                        }
                        if (indicator != null) {
                            indicator.visibility = View.INVISIBLE
                        }
                    }
                }
            }
            3 -> {
                // The flag is read again on each selection and decides which page numbers change
                // the layout.
                val hasExtraPage = IntroActivity.sharedPrefs.hasExtraPage()
                val intro = target as IntroActivity
                if (hasExtraPage) {
                    // With the flag set, page 0 shows the native ad and returns before the ad area
                    // is collapsed.
                    if (position == 0) {
                        intro.displayNativeAd()
                        return
                    }
                    if (position == 2) {
                        // Page 2 moves the guideline to the far edge and hides the card; the
                        // params are reassigned so the view is laid out again.
                        val params = (intro.binding.guideline as Guideline).layoutParams as ConstraintLayout.LayoutParams
                        params.guidePercent = 1.0f
                        (intro.binding.guideline as Guideline).layoutParams = params
                        (intro.binding.cardView as CardView).visibility = View.GONE
                        return
                    }
                    // Page 3 splits the screen at half and shows the container while hiding the
                    // card; flagged pages 1 and 4 or above fall through to the collapse.
                    if (position == 3) {
                        val params = (intro.binding.guideline as Guideline).layoutParams as ConstraintLayout.LayoutParams
                        params.guidePercent = 0.5f
                        (intro.binding.guideline as Guideline).layoutParams = params
                        (intro.binding.constraintLayout as ConstraintLayout).visibility = View.VISIBLE
                        (intro.binding.cardView as CardView).visibility = View.GONE
                        return
                    }
                } else if (position != 0 && position != 1) {
                    // Without the flag, pages 0 and 1 go straight to the collapse, page 2 first
                    // shows the container, and pages 3 and above return unchanged.
                    if (position != 2) {
                        return
                    }
                    (intro.binding.constraintLayout as ConstraintLayout).visibility = View.VISIBLE
                }
                // Reached for flagged pages other than 0, 2 and 3, and for unflagged pages 0 to 2.
                IntroActivity.collapseAdArea(intro)
            }
        }
    }
}

// The target of kind 0 is FragmentStateAdapter's lifecycle enforcer, whose class and method are
// package-private in androidx.viewpager2.adapter.
private fun updateFragmentMaxLifecycle(enforcer: Any?, dataSetChanged: Boolean) {
    // The method is found by name and one primitive boolean parameter on the enforcer's runtime
    // class, so a method only inherited from a superclass, or one with another signature, throws
    // NoSuchMethodException.
    enforcer!!.javaClass.getDeclaredMethod("updateFragmentMaxLifecycle", Boolean::class.javaPrimitiveType)
        .also { it.isAccessible = true }.invoke(enforcer, dataSetChanged)
}
