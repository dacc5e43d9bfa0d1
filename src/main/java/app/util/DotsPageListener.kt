/*
 * Holds an owner object and two integers whose meaning depends on which constructor built the
 * instance, and each method casts owner to the type it needs. With a View owner it grows the
 * view's height and top padding by the top system-bar inset. With a DotsIndicator owner it resizes
 * and recolours dots as a pager scrolls. With a Context owner it caches the Play services version
 * and a sender type. Calling a method on an instance built with another owner type throws
 * ClassCastException.
 */
package app.util

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.animation.ArgbEvaluator
import android.content.res.XmlResourceParser
import android.os.Build
import android.util.Log
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager2.widget.ViewPager2

import com.tbuonomo.viewpagerdotsindicator.DotsGradientDrawable
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class DotsPageListener : OnApplyWindowInsetsListener {
    /**
     * onPageScrolled reads these as the previous current and next dot indexes, with -1 meaning
     * none yet; the Context methods treat 0 as not yet cached.
     */
    var lastPosition = 0
    var lastNextPosition = 0
    val owner : Any?

    constructor(owner: View, margin: Int, lastMargin : Int) {
        // margin becomes the base height and lastMargin the base top padding for
        // onApplyWindowInsets.
        this.lastPosition = margin;
        this.owner = owner;
        this.lastNextPosition = lastMargin;
    }
    constructor(context: Context,  parser : XmlResourceParser) {
        this.owner = ArrayList<Any>()
        lastNextPosition = -1
        val obtainStyledAttributes =
            context.obtainStyledAttributes(Xml.asAttributeSet(parser), androidx.constraintlayout.widget.R.styleable.State)
        val indexCount = obtainStyledAttributes.indexCount
        for (i2 in 0 until indexCount) {
            // Attribute index 0 sets lastPosition to a resource id, and index 1 sets
            // lastNextPosition; only a layout resource at index 1 is inflated and cloned into a
            // ConstraintSet.
            when (val index = obtainStyledAttributes.getIndex(i2)) {
                0 -> {
                    lastPosition =
                        obtainStyledAttributes.getResourceId(index, lastPosition)
                }
                1 -> {
                    val resourceId = obtainStyledAttributes.getResourceId(index, lastNextPosition)
                    lastNextPosition = resourceId
                    val resourceTypeName = context.getResources().getResourceTypeName(resourceId)
                    context.getResources().getResourceName(resourceId)
                    if ("layout" == resourceTypeName) {
                        ConstraintSet().clone(
                            LayoutInflater.from(context).inflate(resourceId, null) as ConstraintLayout
                        )
                    }
                }
                else -> {
                }
            }
        }
        // recycle hands the TypedArray back to the framework, so it must follow the last read.
        obtainStyledAttributes.recycle()
    }

    constructor(owner : ByteArray, margin : Int, lastMargin : Int) {
        this.owner = owner;
        this.lastPosition = margin;
        this.lastNextPosition = lastMargin;
    }

    constructor(margin : Int, lastMargin : Int, owner : RangeHolder) {
        this.lastPosition = margin;
        this.lastNextPosition = lastMargin;
        this.owner = owner;
    }

    /**
     * A lastPosition of 0 means the version is unknown. The first call looks up the
     * com.google.android.gms package and stores its versionCode, so later calls return the cached
     * value. A missing package leaves 0, and the lookup runs again next time. This method and
     * getSenderType synchronize on the same instance.
     */
    @Synchronized
    fun getPlayServicesVersion(): Int {
        if (lastPosition == 0) {
            var info: PackageInfo? = null
            try {
                info = (owner as Context).packageManager
                    .getPackageInfo("com.google.android.gms", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("Metadata", "Failed to find package $e")
            }
            if (info != null) {
                lastPosition = info.versionCode
            }
        }
        return lastPosition
    }

    constructor(owner : Context) {
        // lastPosition keeps its default 0, so both cached values start unknown.
        lastNextPosition = 0
        this.owner = owner
    }

    constructor(owner : DotsIndicator) {
        this.owner = owner;
        // -1 in both fields tells onPageScrolled there is no earlier scroll to clean up after.
        lastPosition = -1;
        lastNextPosition = -1;
    }

    /**
     * Adds the top inset to the stored base values: a lastPosition of 56 and an inset of 24 give a
     * height of 80. A negative lastPosition leaves the height alone. The insets are returned
     * unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Top inset of the system bars
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val target = owner as View
        if (lastPosition >= 0) {
            target.getLayoutParams().height = lastPosition + systemBarsInsets
            // Setting the params again is what makes the view lay out with the new height.
            target.setLayoutParams(target.getLayoutParams())
        }
        target.setPadding(
            target.getPaddingLeft(),
            lastNextPosition + systemBarsInsets,
            target.getPaddingRight(),
            target.getPaddingBottom()
        )
        return insets
    }

    fun onPageScrolled(position : Int, positionOffset: Float) {
        // Page 1 scrolled 30% gives 1.3, so dot 1 narrows toward dotsSize while dot 2 widens.
        var currentPosition = position.toFloat() + positionOffset

        val indicator = owner as DotsIndicator

        val maxPosition = indicator.dots.size.toFloat() - 1

        if (currentPosition == maxPosition) {
            // With 5 dots, 4.0 becomes 3.9999, so dots 3 and 4 are the current and next pair.
            currentPosition = maxPosition - 0.0001f
        }

        val currentIndex = currentPosition.toInt()
        val nextIndex = currentIndex + 1

        // With a single dot, maxPosition is 0 and nextIndex is 1, so nothing is drawn.
        if (nextIndex > maxPosition || currentIndex < 0) {
            return
        }

        val slidePosition = 1f
        val remainderPosition = currentPosition % slidePosition

        val currentDot = indicator.dots[currentIndex] as ImageView
        // The width runs from dotsWidthFactor times dotsSize at fraction 0 down to dotsSize at
        // fraction 1. With dotsSize 16, factor 2.5 and fraction 0.3, this dot gets 0.7*24+16 = 32
        // and the next dot gets 0.3*24+16 = 23.
        var sizeDot =
            ((slidePosition -
                remainderPosition) *
                ((indicator.dotsWidthFactor - slidePosition) * indicator.dotsSize) +
                indicator.dotsSize
            ).toInt()
        with(indicator) { currentDot.setWidth(sizeDot) }
        if (nextIndex >= 0 && nextIndex < indicator.dots.size) {
            val nextDot = indicator.dots[nextIndex] as ImageView

            sizeDot =
                ((indicator.dotsWidthFactor - slidePosition) * indicator.dotsSize * remainderPosition + indicator.dotsSize).toInt()
            with(indicator) { nextDot.setWidth(sizeDot) }

            val currentDrawable = currentDot.background as DotsGradientDrawable
            val nextDrawable = nextDot.background as DotsGradientDrawable

            // As the fraction rises, the next dot blends from dotsColor toward the selected colour
            // and the current dot blends away from it.
            if (indicator.selectedDotColor != indicator.dotsColor) {
                val middleColor = indicator.argbEvaluator.evaluate(
                    remainderPosition, indicator.selectedDotColor,
                    indicator.dotsColor
                ) as Int
                val firstColor = indicator.argbEvaluator.evaluate(
                    remainderPosition, indicator.dotsColor,
                    indicator.selectedDotColor
                ) as Int
                nextDrawable.setColor(firstColor)
                // When progressMode is set, a dot at or before the pager's current item keeps the selected
                // colour.
                if (indicator.progressMode) {
                    val pager = indicator.pager!!
                    if (currentIndex <= pager.currentItem) {
                        currentDrawable.setColor(indicator.selectedDotColor)
                    } else {
                        currentDrawable.setColor(middleColor)
                    }
                } else {
                    currentDrawable.setColor(middleColor)
                }
            }
        }

        indicator.invalidate()

        // Dots skipped by a fast scroll are reset. Going from 1/2 to 3/4 resets 1 and 2. Going
        // from 3/4 to 1/2 resets 4 and then 3 through 4.
        val lastPositionValue = this.lastPosition
        if (lastPositionValue != -1) {
            if (currentIndex > lastPositionValue) {
                for (i in lastPositionValue until currentIndex) {
                    this.resetDot(i)
                }
            }

            val lastNextPositionValue = this.lastNextPosition
            if (nextIndex < lastNextPositionValue) {
                this.resetDot(lastNextPositionValue)
                for (i in currentIndex + 2..this.lastNextPosition) {
                    this.resetDot(i)
                }
            }
        }

        // These become the baseline for the next call's cleanup.
        this.lastPosition = currentIndex
        this.lastNextPosition = nextIndex
    }

    /**
     * Returns a dot to the base dotsSize width and has the indicator refresh its colour for that
     * position.
     */
    fun resetDot(position: Int) {
        val indicator = owner as DotsIndicator
        val dot = indicator.dots[position] as View
        with(indicator) { dot.setWidth(indicator.dotsSize.toInt()) }
        indicator.refreshDotColor(position)
    }

    /**
     * A non-zero result is cached in lastNextPosition. If gms lacks the c2dm SEND permission,
     * checkPermission gives -1 and the method returns 0 uncached. Otherwise, before API 26, a
     * REGISTER service gives 1. A TOKEN_REQUEST receiver gives 2. With neither, the result is 1
     * below API 26 and 2 from 26 on, so from API 26 it is always 2.
     */
    @Synchronized
    fun getSenderType(): Int {
        var senderType: Int
        if (lastNextPosition != 0) {
            return lastNextPosition
        }
        val context = owner as Context
        val packageManager = context.getPackageManager()
        if (context
                .getPackageManager().checkPermission(
                    "com.google.android.c2dm.permission.SEND",
                    "com.google.android.gms"
                ) == -1
        ) {
            Log.e("Metadata", "Google Play services missing or without correct permission.")
            return 0
        }
        senderType = 1
        // The REGISTER service is only checked before API 26.
        if (Build.VERSION.SDK_INT < 26) {
            val intent2 = Intent("com.google.android.c2dm.intent.REGISTER")
            intent2.setPackage("com.google.android.gms")
            val queryIntentServices = packageManager.queryIntentServices(intent2, 0)
            if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                lastNextPosition = senderType
                return senderType
            }
        }
        val intent3 = Intent("com.google.iid.TOKEN_REQUEST")
        intent3.setPackage("com.google.android.gms")
        val queryBroadcastReceivers = packageManager.queryBroadcastReceivers(intent3, 0)
        if (queryBroadcastReceivers == null || queryBroadcastReceivers.isEmpty()) {
            Log.w(
                "Metadata",
                "Failed to resolve IID implementation package, falling back"
            )
            if (Build.VERSION.SDK_INT >= 26) {
                senderType = 2
            }
            lastNextPosition = senderType
            return senderType
        }
        senderType = 2
        lastNextPosition = senderType
        return senderType
    }
}

// DotsIndicator keeps these protected or private; they are read by name.
private fun DotsIndicator.read(name: String): Any? {
    var type: Class<*> = javaClass
    // The search walks up the superclasses to the first class that declares the field; if none
    // declares it, the walk runs past the root class and fails with an exception.
    while (type.declaredFields.none { it.name == name }) type = type.superclass
    // isAccessible lifts the Java access check; the value comes back as Any? for each property
    // below to cast.
    return type.getDeclaredField(name).also { it.isAccessible = true }.get(this)
}

/**
 * Each property read repeats the reflective lookup, since nothing is cached.
 */
@Suppress("UNCHECKED_CAST")
private val DotsIndicator.dots get() = read("dots") as ArrayList<ImageView>
private val DotsIndicator.dotsSize get() = read("dotsSize") as Float
private val DotsIndicator.dotsWidthFactor get() = read("dotsWidthFactor") as Float
private val DotsIndicator.argbEvaluator get() = read("argbEvaluator") as ArgbEvaluator
private val DotsIndicator.progressMode get() = read("progressMode") as Boolean
