package app.util

import O.r_2
import O.z0_2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.XmlResourceParser
import android.util.Log
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import z.n_2
import z.q_2

/**
 * Each constructor stores a different owner type, and each method casts owner to the type it
 * needs, so only call a method on an instance built by the matching constructor.
 */
class DotsPageListener : r_2 {
    var lastPosition = 0
    var lastNextPosition = 0
    val owner : Any?

    constructor(owner: View, margin: Int, lastMargin : Int) {
        this.lastPosition = margin;
        this.owner = owner;
        this.lastNextPosition = lastMargin;
    }
    constructor(context: Context,  parser : XmlResourceParser) {
        this.owner = ArrayList<Any>()
        // Stays -1 unless the attributes supply a value for index 1.
        lastNextPosition = -1
        val obtainStyledAttributes =
            context.obtainStyledAttributes(Xml.asAttributeSet(parser), q_2.i)
        val indexCount = obtainStyledAttributes.indexCount
        for (i2 in 0 until indexCount) {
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
                        n_2().b(
                            LayoutInflater.from(context).inflate(resourceId, null) as ConstraintLayout
                        )
                    }
                }
                else -> {
                }
            }
        }
        // The TypedArray must be recycled once all attributes are read.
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
     * Caches the version in lastPosition; 0 means unknown, so a failed lookup is retried on the
     * next call.
     */
    @Synchronized
    fun getPlayServicesVersion(): Int {
        if (lastPosition == 0) {
            var info: PackageInfo? = null
            try {
                info = H2.b_2.a(owner as Context)
                    .f("com.google.android.gms", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("Metadata", "Failed to find package $e")
            }
            if (info != null) {
                lastPosition = info.versionCode
            }
        }
        return lastPosition
    }

    /**
     * lastNextPosition 0 marks the sender type as not yet resolved.
     */
    constructor(owner : Context) {
        lastNextPosition = 0
        this.owner = owner
    }

    constructor(owner : DotsIndicator) {
        this.owner = owner;
        // -1 means no earlier scroll, so the first onPageScrolled call resets no dots.
        lastPosition = -1;
        lastNextPosition = -1;
    }

    /**
     * Adds the top inset to the stored height and top padding, e.g. height 56 and inset 24 give
     * 80; a negative height leaves the height untouched.
     */
    override fun g(view: View, insets: z0_2): z0_2 {
        // Top inset of the system bars
        val systemBarsInsets = insets.a.f(7).b
        val target = owner as View
        if (lastPosition >= 0) {
            target.getLayoutParams().height = lastPosition + systemBarsInsets
            // Setting the mutated params again is what requests a new layout.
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
        var currentPosition = position.toFloat() + positionOffset

        val indicator = owner as DotsIndicator

        val maxPosition = indicator.dots.size.toFloat() - 1

        // At the last page this keeps currentIndex one below the last dot, e.g. 4 dots at 3.0
        // become 2.9999, giving current 2 and next 3.
        if (currentPosition == maxPosition) {
            currentPosition = maxPosition - 0.0001f
        }

        val currentIndex = currentPosition.toInt()
        val nextIndex = currentIndex + 1

        // Fewer than two dots, or a negative position, leaves nothing to animate.
        if (nextIndex > maxPosition || currentIndex < 0) {
            return
        }

        val slidePosition = 1f
        // Fraction of the way from the current page to the next, from 0 up to but not including 1.
        val remainderPosition = currentPosition % slidePosition

        val currentDot = indicator.dots[currentIndex] as ImageView
        var sizeDot =
            i.a_2.f(
                slidePosition,
                remainderPosition,
                (indicator.y - slidePosition) * indicator.dotsSize,
                indicator.dotsSize
            ).toInt()
        H2.a_2.z(currentDot, sizeDot)
        if (nextIndex >= 0 && nextIndex < indicator.dots.size) {
            val nextDot = indicator.dots[nextIndex] as ImageView

            // Grows linearly from dotsSize at remainder 0 to y × dotsSize at remainder 1, e.g.
            // size 16, y 2.5, remainder 0.5 gives 28.
            sizeDot =
                ((indicator.y - slidePosition) * indicator.dotsSize * remainderPosition + indicator.dotsSize).toInt()
            H2.a_2.z(nextDot, sizeDot)

            val currentDrawable = currentDot.background as U4.e_2
            val nextDrawable = nextDot.background as U4.e_2

            // Colours are only blended when the selected and normal colours differ.
            if (indicator.selectedDotColor != indicator.dotsColor) {
                val middleColor = indicator.C.evaluate(
                    remainderPosition, indicator.selectedDotColor,
                    indicator.dotsColor
                ) as Int
                val firstColor = indicator.C.evaluate(
                    remainderPosition, indicator.dotsColor,
                    indicator.selectedDotColor
                ) as Int
                nextDrawable.setColor(firstColor)
                // When z is set, a dot at or before the pager's current item keeps the selected
                // colour.
                if (indicator.z) {
                    val pager = indicator.pager!!
                    if (currentIndex <= ((pager as l1.d_2).s as ViewPager2).currentItem) {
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

        // Dots left behind by a fast scroll, between the old and new positions, are reset to their
        // normal size and colour.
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

        // Stored for the next call, which compares against these indices.
        this.lastPosition = currentIndex
        this.lastNextPosition = nextIndex
    }

    fun resetDot(position: Int) {
        val indicator = owner as DotsIndicator
        val dot = indicator.dots[position] as View
        H2.a_2.z(dot, indicator.dotsSize.toInt())
        indicator.b(position)
    }

    /**
     * Caches the result in lastNextPosition; a 0 result is not cached, so the permission check is
     * repeated on the next call.
     */
    @Synchronized
    fun getSenderType(): Int {
        var senderType: Int
        if (lastNextPosition != 0) {
            return lastNextPosition
        }
        val context = owner as Context
        val packageManager = context.getPackageManager()
        if (H2.b_2.a(context)
                .r.getPackageManager().checkPermission(
                    "com.google.android.c2dm.permission.SEND",
                    "com.google.android.gms"
                ) == -1
        ) {
            Log.e("Metadata", "Google Play services missing or without correct permission.")
            return 0
        }
        senderType = 1
        // The REGISTER service is only checked when F2.b_2.b() is false.
        if (!F2.b_2.b()) {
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
            if (F2.b_2.b()) {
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
