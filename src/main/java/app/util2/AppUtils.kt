/*
 * Collects general helpers in a companion object and declares an abstract set of callbacks that
 * subclasses fill in. The helpers cover hash mixing, packing a duration count into a tagged Long,
 * argument checks, RecyclerView scroll extent, offset and range estimates, copying raw resources
 * or streams into files, length-limited log tags, boxing primitive Kotlin classes, creating and
 * memory-mapping font files, and building a fixed sticker catalog. The companion also holds
 * mutable static fields for billing, ads, load flags, a cached config and a default item, and none
 * of its own methods read or write them. The three scroll helpers share the same empty-layout
 * guard and the same inclusive position-span divisor, so they agree on units when called with the
 * same measureVisibleChildren flag. On the instance side, createClient forwards to buildClient,
 * whose default throws, so a subclass must override one of the two before createClient is used.
 */
package app.util2

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View
import billing.BillingManager
import com.google.android.gms.ads.nativead.NativeAd
import config.ConfigHolder
import config.PayloadData
import config.ResultData
import model.StickerItem
import com.google.android.gms.ads.interstitial.InterstitialAd
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/**
 * Cannot be instantiated. A concrete subclass must implement the ten abstract members and may
 * override the open defaults, while everything in the companion can be called without an instance.
 */
abstract class AppUtils {
    companion object {
        /**
         * Multiplies by the first constant with Int overflow wrapping, rotates the 32-bit result
         * left by 15 bits, then multiplies by the second constant, again wrapping. Calling
         * hashCode() on an Int returns the value itself, so that call changes nothing. An input of
         * 0 gives 0, because every step keeps zero at zero.
         */
        fun mixHash(hashCode: Int): Int {
            return (hashCode * -862048943).hashCode().rotateLeft(15) * 461845907
        }

        /**
         * A null value and any object whose hashCode() is 0 both go through mixHash(0), which is
         * 0, so the two cases give the same result.
         */
        fun hashOf(value: Any?): Int {
            if (value == null) return mixHash(0)
            return mixHash(value.hashCode())
        }

        /**
         * Packs a count in the given unit into a Long whose lowest bit says how to read the rest.
         * With the low bit clear, the upper bits hold nanoseconds; with it set, they hold
         * milliseconds. The shift left by one doubles the stored magnitude, so an arithmetic shift
         * right recovers the count.
         */
        fun toDurationValue(current: Int, unit: DurationUnit): Long {
            // Up to SECONDS, any Int count converts to a nanosecond value that stays inside Long
            // range even after the shift, so no bound check is needed. For example, 5 seconds
            // becomes 5,000,000,000 ns, which is stored as 10,000,000,000 with the low bit 0.
            if (unit <= DurationUnit.SECONDS) {
                return TimeUnit.NANOSECONDS.convert(current.toLong(), unit.toTimeUnit()) shl 1
            }
            // From MINUTES upward the nanosecond value can pass the bound, so the count is
            // compared with that bound converted into this unit. TimeUnit.convert truncates toward
            // zero, so every count that passes the check still converts to at most the bound.
            val value = current.toLong()
            // Values that fit in nanoseconds are stored as nanos, larger ones fall back to millis
            val safeNanos = unit.toTimeUnit().convert(
                4611686018426999999L,
                TimeUnit.NANOSECONDS
            )
            // Outside the range the count is converted to milliseconds instead. It is clamped to
            // the coerceIn limits so that doubling it and adding 1 stays inside Long range, and
            // the +1 makes the stored value odd.
            return if (value in -safeNanos..safeNanos) {
                // For example, 2 minutes lies inside the range, so it becomes 120,000,000,000 ns
                // and is stored as 240,000,000,000 with the low bit 0.
                TimeUnit.NANOSECONDS.convert(value, unit.toTimeUnit()) shl 1
            } else {
                (TimeUnit.MILLISECONDS.convert(value, unit.toTimeUnit())
                    .coerceIn(-4611686018427387903L, 4611686018427387903L) shl 1) + 1
            }
        }

        /**
         * Throws with the given message when the condition is false. The caller builds the message
         * string before the call, even when the check passes.
         */
        fun checkArgument(msg: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(msg)
            }
        }

        /**
         * Any negative value throws IllegalArgumentException with no message, and zero passes.
         */
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Throws NullPointerException, not IllegalArgumentException, carrying the message, and
         * only when the value is null. There is no contract, so after this call the compiler does
         * not smart-cast the argument to non-null.
         */
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * A null argument is accepted and does nothing. Only IOException is swallowed; a
         * RuntimeException thrown by close() still reaches the caller.
         */
        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (ioce: IOException) {
                // ignore
            }
        }

        /**
         * Returns 0 when layoutManager.childCount or state.itemCount is 0, or when either view is null.
         */
        fun calculateItemsInRange(
            state: RecyclerView.State,
            helper: OrientationHelper,
            firstVisibleItemPosition: View?,
            lastVisibleItemPosition: View?,
            layoutManager: RecyclerView.LayoutManager,
            measureVisibleChildren: Boolean
        ): Int {
            // Each of the four conditions returns before any getPosition or helper call, so the
            // code below can treat both views as non-null.
            if (layoutManager.childCount == 0 || state.itemCount == 0 ||
                firstVisibleItemPosition == null || lastVisibleItemPosition == null
            ) {
                return 0
            }
            return if (!measureVisibleChildren) {
                // Unmeasured, the result counts adapter positions between the two views inclusive,
                // and abs makes the order of the views irrelevant. Positions 19 and 10 give |10 −
                // 19| + 1 = 10.
                Math.abs(
                    layoutManager.getPosition(firstVisibleItemPosition) -
                            layoutManager.getPosition(lastVisibleItemPosition)
                ) + 1
            } else {
                // Expects lastVisibleItemPosition to be the view whose helper.getDecoratedEnd() lies past
                // helper.getDecoratedStart() of the first. The min caps the difference at helper.totalSpace from above
                // only, so a negative difference passes through.
                val extent = helper.getDecoratedEnd(lastVisibleItemPosition) -
                        helper.getDecoratedStart(firstVisibleItemPosition)
                // For example, with totalSpace 800 an extent of 950 gives 800, and an extent of
                // 500 stays 500.
                Math.min(helper.totalSpace, extent)
            }
        }

        /**
         * Estimates how far the list has scrolled from its start. Unmeasured, the result is a
         * count of positions; measured, it is in the helper's decorated units. These match the
         * units calculateItemsInRange and calculateScrollRange return when called with the same
         * flag.
         */
        fun calculateOffsetInRange(
            state: RecyclerView.State,
            helper: OrientationHelper,
            firstVisibleItemPosition: View?,
            lastVisibleItemPosition: View?,
            layoutManager: RecyclerView.LayoutManager,
            measureVisibleChildren: Boolean,
            reverseLayout: Boolean
        ): Int {
            // Returns before getPosition or any helper call when the layout is empty or either
            // view is missing.
            if (layoutManager.childCount == 0 || state.itemCount == 0 ||
                firstVisibleItemPosition == null || lastVisibleItemPosition == null
            ) {
                return 0
            }
            // Together with the max below, this makes the result independent of which view is
            // passed as first and which as last. Positions 19 and 10 still give a first of 10 and
            // a last of 19.
            val firstItemPosition = Math.min(
                layoutManager.getPosition(firstVisibleItemPosition),
                layoutManager.getPosition(lastVisibleItemPosition)
            )
            val lastItemPosition = Math.max(
                layoutManager.getPosition(firstVisibleItemPosition),
                layoutManager.getPosition(lastVisibleItemPosition)
            )
            // Despite its name, this is the number of positions outside the visible range on the
            // leading side. That means positions before the lower one, or after the higher one in
            // reverse layout. With state.itemCount = 50 and positions 10..19, it is 10 normally and 50 −
            // 19 − 1 = 30 reversed.
            val maxVisibleItemsCount = if (reverseLayout) {
                // Math.max keeps the count at zero when lastItemPosition reaches or passes
                // state.itemCount − 1.
                Math.max(0, state.itemCount - lastItemPosition - 1)
            } else {
                Math.max(0, firstItemPosition)
            }
            if (!measureVisibleChildren) {
                return maxVisibleItemsCount
            }
            // The absolute value keeps the extent non-negative even when the decorated edges come
            // in reverse order. The divisor below is the inclusive position span, which is at
            // least 1, so the division cannot be by zero.
            val extent = Math.abs(helper.getDecoratedEnd(lastVisibleItemPosition) -
                    helper.getDecoratedStart(firstVisibleItemPosition)).toFloat()
            // Scales that count by the average measured size per visible child, then adds
            // helper.startAfterPadding − helper.getDecoratedStart(first). For example, 10 leading items with an extent of 500
            // over 5 visible items gives 10 × 100 = 1000, plus that difference. The float sum is
            // rounded to the nearest Int.
            return Math.round(
                maxVisibleItemsCount * (extent / (Math.abs(
                    layoutManager.getPosition(firstVisibleItemPosition) -
                            layoutManager.getPosition(lastVisibleItemPosition)
                ) + 1).toFloat()) +
                        (helper.startAfterPadding - helper.getDecoratedStart(firstVisibleItemPosition))
            )
        }

        /**
         * Gives the total scrollable length in the same unit as the other two helpers: a count of
         * positions when unmeasured, and the estimated decorated length when measured.
         */
        fun calculateScrollRange(
            state: RecyclerView.State,
            helper: OrientationHelper,
            firstVisibleItemPosition: View?,
            lastVisibleItemPosition: View?,
            layoutManager: RecyclerView.LayoutManager,
            measureVisibleChildren: Boolean
        ): Int {
            // Returns 0 for an empty layout or a missing view before any position or helper call.
            if (layoutManager.childCount == 0 || state.itemCount == 0 ||
                firstVisibleItemPosition == null || lastVisibleItemPosition == null
            ) {
                return 0
            }
            // When unmeasured, the range is state.itemCount itself. When measured, it is the average
            // size per visible item times state.itemCount: an extent of 500 over 5 items with state.itemCount
            // = 50 gives 5000. The float result is truncated by toInt().
            return if (!measureVisibleChildren) {
                state.itemCount
            } else {
                ((helper.getDecoratedEnd(lastVisibleItemPosition) -
                        helper.getDecoratedStart(firstVisibleItemPosition)).toFloat() /
                        (Math.abs(
                            layoutManager.getPosition(
                                firstVisibleItemPosition
                            ) - layoutManager.getPosition(lastVisibleItemPosition)
                        ) + 1).toFloat() * state.itemCount).toInt()
            }
        }

        /**
         * Opens the raw resource and returns whatever copyStreamToFile returns. A null resources
         * leaves inputStream null, and the !! then throws NullPointerException out of this method
         * instead of returning false.
         */
        fun writeResourceToFile(file: File?, resources: Resources?, rawResourceId: Int): Boolean {
            var inputStream: InputStream? = null
            return try {
                // Resources.openRawResource throws Resources.NotFoundException for an unknown id.
                // That is not an IOException, so it also propagates to the caller.
                inputStream = resources?.openRawResource(rawResourceId)
                copyStreamToFile(file, inputStream!!)
            } finally {
                // Runs on every exit path, exceptions included, and closeQuietly accepts the null
                // left when opening failed.
                closeQuietly(inputStream)
            }
        }

        /**
         * Copies the whole stream into the file, replacing any existing content. Returns true on
         * success, or false after logging an IOException. It never closes inputStream, which stays
         * with the caller, as in writeResourceToFile.
         */
        fun copyStreamToFile(file: File?, inputStream: InputStream): Boolean {
            // Lifts the StrictMode disk-write check for this thread during the copy. The previous
            // policy is returned here and restored in the outer finally on every path.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            return try {
                // append = false truncates an existing file. When the file cannot be opened,
                // FileNotFoundException is thrown and the outer catch turns it into false. A null
                // file throws NullPointerException, which neither catch handles.
                val out = FileOutputStream(file, false)
                return try {
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    // The also block stores each read count before the comparison, and only -1
                    // ends the loop. For a stream that fills each read, 2,500 bytes are written as
                    // 1024, 1024 and then 452.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        out.write(buffer, 0, bytesRead)
                    }
                    true
                } catch (e: IOException) {
                    Log.e(
                        "TypefaceCompatUtil",
                        "Error copying resource contents to temp file: " + e.message
                    )
                    // A failed read or write leaves the bytes already written in the file, and the
                    // method returns false without deleting it.
                    false
                } finally {
                    // This inner finally runs before the outer one, so the file is closed while
                    // disk writes are still allowed.
                    closeQuietly(out)
                }
            } catch (e: IOException) {
                Log.e(
                    "TypefaceCompatUtil",
                    "Error copying resource contents to temp file: " + e.message
                )
                false
            } finally {
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }


        /**
         * Builds the tag first and formats only when DEBUG is loggable for that tag, so a disabled
         * tag skips String.format entirely. any is passed as the single format argument, so a
         * format with two specifiers throws MissingFormatArgumentException.
         */
        fun logDebug(s: String, format: String, any: Any?) {
            val tag = buildLogTag(s)
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, String.format(format, any))
            }
        }

        /**
         * format is logged as the message unchanged, with t attached as the throwable. Unlike
         * logDebug, no String.format is applied. A null t logs the message alone.
         */
        fun logError(s: String, format: String, t: Exception?) {
            val tag = buildLogTag(s)
            if (Log.isLoggable(tag, Log.ERROR)) {
                Log.e(tag, format, t)
            }
        }


        /**
         * Both branches add the same prefix, and only versions before 26 cut the tag to 23
         * characters. Since the prefix is 9 characters long, anything past the 14th character of s
         * is dropped there: "SchedulerConfigLoader" becomes "TRuntime.SchedulerConfi".
         */
        fun buildLogTag(s: String): String {
            return if (Build.VERSION.SDK_INT < 26) {
                val tag = "TRuntime.$s"
                if (tag.length > 23) tag.substring(
                    0,
                    23
                ) else tag
            } else "TRuntime.$s"

        }

        /**
         * A process-wide slot that starts as null. No method in this class reads or assigns it, so
         * its value depends entirely on whatever code sets it.
         */
        @JvmField
        var billingManager: BillingManager? = null

        /**
         * Two independent interstitial slots, both null until assigned. Nothing in this class
         * links them or chooses between them.
         */
        @JvmField
        var primaryTracker: InterstitialAd? = null
        @JvmField
        var secondaryTracker: InterstitialAd? = null

        /**
         * Five separate native-ad slots held as fields rather than a list. Each starts null and
         * changes only through direct assignment.
         */
        @JvmField
        var nativeAdFirst: NativeAd? = null
        @JvmField
        var nativeAdSecond: NativeAd? = null
        @JvmField
        var nativeAdThird: NativeAd? = null
        @JvmField
        var nativeAdFourth: NativeAd? = null
        @JvmField
        var nativeAdFifth: NativeAd? = null

        /**
         * Three independent flags, all false when the class loads. Nothing here ties them
         * together, so any order between them, such as isLoading before isReady, is kept only by
         * the code that sets them.
         */
        @JvmField
        var isInitialized = false
        @JvmField
        var isLoading = false
        @JvmField
        var isReady = false

        /**
         * Starts null and is never filled by any method of this class, so readers must handle the
         * null case.
         */
        @JvmField
        var cachedConfig: ConfigHolder? = null

        /**
         * Starts null. buildItemList does not set it, even though both deal with StickerItem.
         */
        @JvmField
        var defaultItem: StickerItem? = null
        /** The item list, as HomeActivity asks for it. */
        fun getAllItems(): ArrayList<StickerItem> = buildItemList()

        @JvmStatic
        fun buildItemList(): ArrayList<StickerItem> {
            val images = ArrayList<StickerItem>()
            // Entries outside the Animation label pass 0 as the fourth argument, so a non-zero
            // fourth argument marks the entry as animated.
            images.add(StickerItem(0, "abstract1", "Abstract", 0, 2131165325))
            images.add(StickerItem(1, "abstract2", "Abstract", 0, 2131165327))
            images.add(StickerItem(2, "abstract3", "Abstract", 0, 2131165328))
            images.add(StickerItem(3, "abstract4", "Abstract", 0, 2131165329))
            images.add(StickerItem(4, "abstract5", "Abstract", 0, 2131165330))
            images.add(StickerItem(5, "abstract6", "Abstract", 0, 2131165331))
            images.add(StickerItem(6, "abstract7", "Abstract", 0, 2131165332))
            images.add(StickerItem(7, "abstract8", "Abstract", 0, 2131165333))
            images.add(StickerItem(8, "abstract9", "Abstract", 0, 2131165334))
            images.add(StickerItem(9, "abstract10", "Abstract", 0, 2131165326))

            // Cool
            images.add(StickerItem(10, "cool1", "Cool", 0, 2131165402))
            // The first argument, not the name, is what increases by one per entry, and each new
            // group continues from the last id of the previous one.
            images.add(StickerItem(11, "cool2", "Cool", 0, 2131165407))
            images.add(StickerItem(12, "cool3", "Cool", 0, 2131165408))
            images.add(StickerItem(13, "cool4", "Cool", 0, 2131165409))
            images.add(StickerItem(14, "cool5", "Cool", 0, 2131165410))
            images.add(StickerItem(15, "cool6", "Cool", 0, 2131165411))
            images.add(StickerItem(16, "cool7", "Cool", 0, 2131165412))
            images.add(StickerItem(17, "cool8", "Cool", 0, 2131165413))
            images.add(StickerItem(18, "cool9", "Cool", 0, 2131165414))
            images.add(StickerItem(19, "cool10", "Cool", 0, 2131165403))
            images.add(StickerItem(20, "cool10", "Cool", 0, 2131165404))
            images.add(StickerItem(21, "cool10", "Cool", 0, 2131165405))
            images.add(StickerItem(22, "cool10", "Cool", 0, 2131165406))

            //Silly
            images.add(StickerItem(23, "silly1", "Silly", 0, 2131165755))
            images.add(StickerItem(24, "silly2", "Silly", 0, 2131165763))
            images.add(StickerItem(25, "silly3", "Silly", 0, 2131165764))
            images.add(StickerItem(26, "silly4", "Silly", 0, 2131165765))
            images.add(StickerItem(27, "silly5", "Silly", 0, 2131165766))
            images.add(StickerItem(28, "silly6", "Silly", 0, 2131165767))
            images.add(StickerItem(29, "silly7", "Silly", 0, 2131165768))
            images.add(StickerItem(30, "silly8", "Silly", 0, 2131165769))
            images.add(StickerItem(31, "silly9", "Silly", 0, 2131165770))
            images.add(StickerItem(32, "silly10", "Silly", 0, 2131165756))
            images.add(StickerItem(33, "silly11", "Silly", 0, 2131165757))
            images.add(StickerItem(34, "silly12", "Silly", 0, 2131165758))
            images.add(StickerItem(35, "silly13", "Silly", 0, 2131165759))
            images.add(StickerItem(36, "silly14", "Silly", 0, 2131165760))
            images.add(StickerItem(37, "silly15", "Silly", 0, 2131165761))
            images.add(StickerItem(38, "silly16", "Silly", 0, 2131165762))

            //Black
            images.add(StickerItem(39, "black1", "Black", 0, 2131165362))
            images.add(StickerItem(40, "black2", "Black", 0, 2131165367))
            images.add(StickerItem(41, "black3", "Black", 0, 2131165368))
            images.add(StickerItem(42, "black4", "Black", 0, 2131165369))
            images.add(StickerItem(43, "black5", "Black", 0, 2131165370))
            images.add(StickerItem(44, "black6", "Black", 0, 2131165371))
            images.add(StickerItem(45, "black7", "Black", 0, 2131165372))
            images.add(StickerItem(46, "black8", "Black", 0, 2131165373))
            images.add(StickerItem(47, "black9", "Black", 0, 2131165374))
            images.add(StickerItem(48, "black10", "Black", 0, 2131165363))
            images.add(StickerItem(49, "black11", "Black", 0, 2131165364))
            images.add(StickerItem(50, "black12", "Black", 0, 2131165365))
            images.add(StickerItem(51, "black13", "Black", 0, 2131165366))

            //Horror
            images.add(StickerItem(52, "horor1", "Horror", 0, 2131165551))
            images.add(StickerItem(53, "horor2", "Horror", 0, 2131165555))
            images.add(StickerItem(54, "horor3", "Horror", 0, 2131165556))
            images.add(StickerItem(55, "horor4", "Horror", 0, 2131165557))
            images.add(StickerItem(56, "horor5", "Horror", 0, 2131165558))
            images.add(StickerItem(57, "horor6", "Horror", 0, 2131165559))
            images.add(StickerItem(58, "horor7", "Horror", 0, 2131165560))
            images.add(StickerItem(59, "horor8", "Horror", 0, 2131165561))
            images.add(StickerItem(60, "horor9", "Horror", 0, 2131165562))
            images.add(StickerItem(61, "horor10", "Horror", 0, 2131165552))
            images.add(StickerItem(62, "horor11", "Horror", 0, 2131165553))
            images.add(StickerItem(63, "horor12", "Horror", 0, 2131165554))

            //Cute
            images.add(StickerItem(64, "cute1", "Cute", 0, 2131165428))
            images.add(StickerItem(65, "cute2", "Cute", 0, 2131165434))
            images.add(StickerItem(66, "cute3", "Cute", 0, 2131165435))
            images.add(StickerItem(67, "cute4", "Cute", 0, 2131165436))
            images.add(StickerItem(68, "cute5", "Cute", 0, 2131165437))
            images.add(StickerItem(69, "cute6", "Cute", 0, 2131165438))
            images.add(StickerItem(70, "cute7", "Cute", 0, 2131165439))
            images.add(StickerItem(71, "cute8", "Cute", 0, 2131165440))
            images.add(StickerItem(72, "cute9", "Cute", 0, 2131165441))
            images.add(StickerItem(73, "cute10", "Cute", 0, 2131165429))
            images.add(StickerItem(74, "cute11", "Cute", 0, 2131165430))
            images.add(StickerItem(75, "cute12", "Cute", 0, 2131165431))
            images.add(StickerItem(76, "cute13", "Cute", 0, 2131165432))
            images.add(StickerItem(77, "cute14", "Cute", 0, 2131165433))

            //Creappy
            images.add(StickerItem(78, "creappy1", "Creepy", 0, 2131165415))
            images.add(StickerItem(79, "creappy2", "Creepy", 0, 2131165420))
            images.add(StickerItem(80, "creappy3", "Creepy", 0, 2131165421))
            images.add(StickerItem(81, "creappy4", "Creepy", 0, 2131165422))
            images.add(StickerItem(82, "creappy5", "Creepy", 0, 2131165423))
            images.add(StickerItem(83, "creappy6", "Creepy", 0, 2131165424))
            images.add(StickerItem(84, "creappy7", "Creepy", 0, 2131165425))
            images.add(StickerItem(85, "creappy8", "Creepy", 0, 2131165426))
            images.add(StickerItem(86, "creappy9", "Creepy", 0, 2131165427))
            images.add(StickerItem(87, "creappy10", "Creepy", 0, 2131165416))
            images.add(StickerItem(88, "creappy11", "Creepy", 0, 2131165417))
            images.add(StickerItem(89, "creappy12", "Creepy", 0, 2131165418))
            images.add(StickerItem(90, "creappy13", "Creepy", 0, 2131165419))

            //Evil
            images.add(StickerItem(91, "evil1", "Evil", 0, 2131165448))
            images.add(StickerItem(92, "evil2", "Evil", 0, 2131165455))
            images.add(StickerItem(93, "evil3", "Evil", 0, 2131165456))
            images.add(StickerItem(94, "evil4", "Evil", 0, 2131165457))
            images.add(StickerItem(95, "evil5", "Evil", 0, 2131165458))
            images.add(StickerItem(96, "evil6", "Evil", 0, 2131165459))
            images.add(StickerItem(97, "evil7", "Evil", 0, 2131165460))
            images.add(StickerItem(98, "evil8", "Evil", 0, 2131165461))
            images.add(StickerItem(99, "evil9", "Evil", 0, 2131165462))
            images.add(StickerItem(100, "evil10", "Evil", 0, 2131165449))
            images.add(StickerItem(101, "evil11", "Evil", 0, 2131165450))
            images.add(StickerItem(102, "evil12", "Evil", 0, 2131165451))
            images.add(StickerItem(103, "evil13", "Evil", 0, 2131165452))
            images.add(StickerItem(104, "evil14", "Evil", 0, 2131165453))
            images.add(StickerItem(105, "evil15", "Evil", 0, 2131165454))
            //Neon
            images.add(StickerItem(106, "neon1", "Neon", 0, 2131165717))
            images.add(StickerItem(107, "neon2", "Neon", 0, 2131165718))
            images.add(StickerItem(108, "neon3", "Neon", 0, 2131165719))
            images.add(StickerItem(109, "neon4", "Neon", 0, 2131165720))
            images.add(StickerItem(110, "neon5", "Neon", 0, 2131165721))
            images.add(StickerItem(111, "neon6", "Neon", 0, 2131165722))
            images.add(StickerItem(112, "neon7", "Neon", 0, 2131165723))

            //Expression
            images.add(StickerItem(113, "exepresion1", "Expression", 0, 2131165463))
            images.add(StickerItem(114, "exepresion2", "Expression", 0, 2131165470))
            images.add(StickerItem(115, "exepresion3", "Expression", 0, 2131165471))
            images.add(StickerItem(116, "exepresion4", "Expression", 0, 2131165472))
            images.add(StickerItem(117, "exepresion5", "Expression", 0, 2131165473))
            images.add(StickerItem(118, "exepresion6", "Expression", 0, 2131165474))
            images.add(StickerItem(119, "exepresion7", "Expression", 0, 2131165475))
            images.add(StickerItem(120, "exepresion8", "Expression", 0, 2131165476))
            images.add(StickerItem(121, "exepresion9", "Expression", 0, 2131165477))
            images.add(StickerItem(122, "exepresion10", "Expression", 0, 2131165464))
            images.add(StickerItem(123, "exepresion11", "Expression", 0, 2131165465))
            images.add(StickerItem(124, "exepresion12", "Expression", 0, 2131165466))
            images.add(StickerItem(125, "exepresion13", "Expression", 0, 2131165467))

            //Eye
            images.add(StickerItem(126, "eye1", "Eyes", 0, 2131165478))
            images.add(StickerItem(127, "eye2", "Eyes", 0, 2131165488))
            images.add(StickerItem(128, "eye3", "Eyes", 0, 2131165489))
            images.add(StickerItem(129, "eye4", "Eyes", 0, 2131165490))
            images.add(StickerItem(130, "eye5", "Eyes", 0, 2131165491))
            images.add(StickerItem(131, "eye6", "Eyes", 0, 2131165492))
            images.add(StickerItem(132, "eye7", "Eyes", 0, 2131165493))
            images.add(StickerItem(133, "eye7", "Eyes", 0, 2131165494))
            images.add(StickerItem(134, "eye7", "Eyes", 0, 2131165495))

            images.add(StickerItem(135, "eye7", "Eyes", 0, 2131165479))
            images.add(StickerItem(136, "eye7", "Eyes", 0, 2131165480))
            images.add(StickerItem(137, "eye7", "Eyes", 0, 2131165481))
            images.add(StickerItem(138, "eye7", "Eyes", 0, 2131165483))
            images.add(StickerItem(139, "eye7", "Eyes", 0, 2131165484))
            images.add(StickerItem(140, "eye7", "Eyes", 0, 2131165485))

            //Smiley
            images.add(StickerItem(141, "smiley1", "Smiley", 0, 2131165771))
            images.add(StickerItem(142, "smiley2", "Smiley", 0, 2131165777))
            images.add(StickerItem(143, "smiley3", "Smiley", 0, 2131165778))
            images.add(StickerItem(144, "smiley4", "Smiley", 0, 2131165779))
            images.add(StickerItem(145, "smiley5", "Smiley", 0, 2131165780))
            images.add(StickerItem(146, "smiley6", "Smiley", 0, 2131165781))
            images.add(StickerItem(147, "smiley7", "Smiley", 0, 2131165782))
            images.add(StickerItem(148, "smiley8", "Smiley", 0, 2131165783))
            images.add(StickerItem(149, "smiley9", "Smiley", 0, 2131165784))
            images.add(StickerItem(150, "smiley10", "Smiley", 0, 2131165772))
            images.add(StickerItem(151, "smiley11", "Smiley", 0, 2131165773))
            images.add(StickerItem(152, "smiley12", "Smiley", 0, 2131165774))
            images.add(StickerItem(153, "smiley14", "Smiley", 0, 2131165776))

            //Face
            images.add(StickerItem(154, "face1", "Face", 0, 2131165496))
            images.add(StickerItem(155, "face2", "Face", 0, 2131165499))
            images.add(StickerItem(156, "face3", "Face", 0, 2131165500))
            images.add(StickerItem(157, "face4", "Face", 0, 2131165501))
            images.add(StickerItem(158, "face5", "Face", 0, 2131165502))
            images.add(StickerItem(159, "face6", "Face", 0, 2131165503))
            images.add(StickerItem(160, "face7", "Face", 0, 2131165504))
            images.add(StickerItem(161, "face8", "Face", 0, 2131165505))
            images.add(StickerItem(162, "face9", "Face", 0, 2131165506))
            images.add(StickerItem(163, "face10", "Face", 0, 2131165497))
            images.add(StickerItem(164, "face11", "Face", 0, 2131165498))

            //Funky
            images.add(StickerItem(165, "funky1", "Funky", 0, 2131165507))
            images.add(StickerItem(166, "funky2", "Funky", 0, 2131165511))
            // Name suffixes skip some numbers, as funky3, glumpy3 and smiley13 do not appear, so a
            // suffix is not a count or a position.
            images.add(StickerItem(167, "funky4", "Funky", 0, 2131165512))
            images.add(StickerItem(168, "funky5", "Funky", 0, 2131165513))
            images.add(StickerItem(169, "funky6", "Funky", 0, 2131165514))
            images.add(StickerItem(170, "funky7", "Funky", 0, 2131165515))
            images.add(StickerItem(171, "funky8", "Funky", 0, 2131165516))
            images.add(StickerItem(172, "funky9", "Funky", 0, 2131165517))

            images.add(StickerItem(173, "funky10", "Funky", 0, 2131165508))
            images.add(StickerItem(174, "funky11", "Funky", 0, 2131165510))
            images.add(StickerItem(175, "funky12", "Funky", 0, 2131165509))

            //Glumpy
            images.add(StickerItem(176, "glumpy1", "Glumpy", 0, 2131165536))
            images.add(StickerItem(177, "glumpy2", "Glumpy", 0, 2131165540))
            images.add(StickerItem(178, "glumpy4", "Glumpy", 0, 2131165542))
            images.add(StickerItem(179, "glumpy5", "Glumpy", 0, 2131165543))
            images.add(StickerItem(180, "glumpy6", "Glumpy", 0, 2131165544))
            images.add(StickerItem(181, "glumpy7", "Glumpy", 0, 2131165545))
            images.add(StickerItem(182, "glumpy8", "Glumpy", 0, 2131165546))
            images.add(StickerItem(183, "glumpy9", "Glumpy", 0, 2131165547))
            images.add(StickerItem(184, "glumpy10", "Glumpy", 0, 2131165537))

            // Every non-zero fourth argument belongs to an "Animation" entry. For the two
            // live_wall items and for new_1 to new_6 it equals the fifth, their raw video.
            images.add(
                StickerItem(
                    186,
                    "live_wall_1",
                    "Animation",
                    2131755018,
                    2131755018
                )
            )
            images.add(
                StickerItem(
                    187,
                    "live_wall_2",
                    "Animation",
                    2131755019,
                    2131755019
                )
            )

            images.add(StickerItem(188, "new_1", "Animation", 2131755021, 2131755021))
            images.add(StickerItem(189, "new_2", "Animation", 2131755022, 2131755022))
            images.add(StickerItem(190, "new_3", "Animation", 2131755023, 2131755023))
            images.add(StickerItem(191, "new_4", "Animation", 2131755024, 2131755024))
            images.add(StickerItem(192, "new_5", "Animation", 2131755025, 2131755025))
            images.add(StickerItem(193, "new_6", "Animation", 2131755026, 2131755026))

            //Style 1
            images.add(
                StickerItem(
                    194,
                    "style1_1",
                    "Animation",
                    2131755027,
                    2131165816
                )
            )
            // For the style entries the fourth and fifth arguments differ, unlike the Animation
            // entries before them.
            images.add(
                StickerItem(
                    195,
                    "style1_2",
                    "Animation",
                    2131755028,
                    2131165817
                )
            )
            images.add(
                StickerItem(
                    196,
                    "style1_3",
                    "Animation",
                    2131755029,
                    2131165818
                )
            )
            images.add(
                StickerItem(
                    197,
                    "style1_4",
                    "Animation",
                    2131755030,
                    2131165819
                )
            )
            images.add(
                StickerItem(
                    198,
                    "style1_5",
                    "Animation",
                    2131755031,
                    2131165820
                )
            )
            images.add(
                StickerItem(
                    199,
                    "style1_6",
                    "Animation",
                    2131755032,
                    2131165821
                )
            )

            images.add(
                StickerItem(
                    200,
                    "style2_1",
                    "Animation",
                    2131755033,
                    2131165822
                )
            )
            images.add(
                StickerItem(
                    201,
                    "style2_2",
                    "Animation",
                    2131755034,
                    2131165823
                )
            )
            images.add(
                StickerItem(
                    202,
                    "style2_3",
                    "Animation",
                    2131755035,
                    2131165824
                )
            )
            images.add(
                StickerItem(
                    203,
                    "style2_4",
                    "Animation",
                    2131755036,
                    2131165825
                )
            )
            images.add(
                StickerItem(
                    204,
                    "style2_5",
                    "Animation",
                    2131755037,
                    2131165826
                )
            )
            images.add(
                StickerItem(
                    205,
                    "style2_6",
                    "Animation",
                    2131755038,
                    2131165827
                )
            )

            images.add(
                StickerItem(
                    206,
                    "style3_1",
                    "Animation",
                    2131755039,
                    2131165828
                )
            )
            images.add(
                StickerItem(
                    207,
                    "style3_2",
                    "Animation",
                    2131755040,
                    2131165829
                )
            )
            images.add(
                StickerItem(
                    208,
                    "style3_3",
                    "Animation",
                    2131755041,
                    2131165830
                )
            )
            images.add(
                StickerItem(
                    209,
                    "style3_4",
                    "Animation",
                    2131755042,
                    2131165831
                )
            )
            images.add(
                StickerItem(
                    210,
                    "style3_5",
                    "Animation",
                    2131755043,
                    2131165832
                )
            )
            images.add(
                StickerItem(
                    211,
                    "style3_6",
                    "Animation",
                    2131755044,
                    2131165833
                )
            )

            images.add(
                StickerItem(
                    212,
                    "style4_1",
                    "Animation",
                    2131755045,
                    2131165834
                )
            )
            images.add(
                StickerItem(
                    213,
                    "style4_2",
                    "Animation",
                    2131755046,
                    2131165835
                )
            )
            images.add(
                StickerItem(
                    214,
                    "style4_3",
                    "Animation",
                    2131755047,
                    2131165836
                )
            )
            images.add(
                StickerItem(
                    215,
                    "style4_4",
                    "Animation",
                    2131755048,
                    2131165837
                )
            )
            images.add(
                StickerItem(
                    216,
                    "style4_5",
                    "Animation",
                    2131755049,
                    2131165838
                )
            )
            images.add(
                StickerItem(
                    217,
                    "style4_6",
                    "Animation",
                    2131755050,
                    2131165839
                )
            )

            // Name groups jump from style4 to style7, while the first argument continues without a
            // gap at 218.
            images.add(
                StickerItem(
                    218,
                    "style7_1",
                    "Animation",
                    2131755051,
                    2131165840
                )
            )
            images.add(
                StickerItem(
                    219,
                    "style7_2",
                    "Animation",
                    2131755052,
                    2131165841
                )
            )
            images.add(
                StickerItem(
                    220,
                    "style7_3",
                    "Animation",
                    2131755053,
                    2131165842
                )
            )
            images.add(
                StickerItem(
                    221,
                    "style7_4",
                    "Animation",
                    2131755054,
                    2131165843
                )
            )
            images.add(
                StickerItem(
                    222,
                    "style7_5",
                    "Animation",
                    2131755055,
                    2131165844
                )
            )
            images.add(
                StickerItem(
                    223,
                    "style7_6",
                    "Animation",
                    2131755056,
                    2131165845
                )
            )

            images.add(
                StickerItem(
                    224,
                    "style8_1",
                    "Animation",
                    2131755057,
                    2131165846
                )
            )
            images.add(
                StickerItem(
                    225,
                    "style8_2",
                    "Animation",
                    2131755058,
                    2131165847
                )
            )
            images.add(
                StickerItem(
                    226,
                    "style8_3",
                    "Animation",
                    2131755059,
                    2131165848
                )
            )
            images.add(
                StickerItem(
                    227,
                    "style8_4",
                    "Animation",
                    2131755060,
                    2131165849
                )
            )
            images.add(
                StickerItem(
                    228,
                    "style8_5",
                    "Animation",
                    2131755061,
                    2131165850
                )
            )
            images.add(
                StickerItem(
                    229,
                    "style8_6",
                    "Animation",
                    2131755062,
                    2131165851
                )
            )

            images.add(
                StickerItem(
                    230,
                    "style9_1",
                    "Animation",
                    2131755063,
                    2131165852
                )
            )
            images.add(
                StickerItem(
                    231,
                    "style9_2",
                    "Animation",
                    2131755064,
                    2131165853
                )
            )
            images.add(
                StickerItem(
                    232,
                    "style9_3",
                    "Animation",
                    2131755065,
                    2131165854
                )
            )
            images.add(
                StickerItem(
                    233,
                    "style9_4",
                    "Animation",
                    2131755066,
                    2131165855
                )
            )
            images.add(
                StickerItem(
                    234,
                    "style9_5",
                    "Animation",
                    2131755067,
                    2131165856
                )
            )
            images.add(
                StickerItem(
                    235,
                    "style9_6",
                    "Animation",
                    2131755068,
                    2131165857
                )
            )

            //Staring
            images.add(StickerItem(236, "staring1", "Staring", 0, 2131165787))
            // Staring is the last group, and its final entry, 249, carries the highest first
            // argument in the list.
            images.add(StickerItem(237, "staring2", "Staring", 0, 2131165793))
            images.add(StickerItem(238, "staring3", "Staring", 0, 2131165794))
            images.add(StickerItem(239, "staring4", "Staring", 0, 2131165795))
            images.add(StickerItem(240, "staring5", "Staring", 0, 2131165796))
            images.add(StickerItem(241, "staring6", "Staring", 0, 2131165797))
            images.add(StickerItem(242, "staring7", "Staring", 0, 2131165798))
            images.add(StickerItem(243, "staring8", "Staring", 0, 2131165799))
            images.add(StickerItem(244, "staring9", "Staring", 0, 2131165800))
            images.add(StickerItem(245, "staring10", "Staring", 0, 2131165788))
            images.add(StickerItem(246, "staring11", "Staring", 0, 2131165789))
            images.add(StickerItem(247, "staring12", "Staring", 0, 2131165790))
            images.add(StickerItem(248, "staring13", "Staring", 0, 2131165791))
            images.add(StickerItem(249, "staring14", "Staring", 0, 2131165792))

            // The caller gets the only reference to this new list, so changing it does not affect
            // the lists returned by later calls.
            return images
        }

        /**
         * Returns jClass as it is, so primitive types stay primitive here, while toWrapperClass
         * boxes them. Int::class passed through this gives int.
         */
        fun toJavaClass(kClass: ClassBasedDeclarationContainer): Class<*> {
            return kClass.jClass
        }

        fun toWrapperClass(kClass: KClass<*>): Class<*> {
            // The cast throws ClassCastException if kClass is not a ClassReference. Primitive classes map
            // to their boxed types, so int gives java.lang.Integer and void gives java.lang.Void.
            // Non-primitive classes come back unchanged.
            val className = (kClass as ClassReference).jClass
            return if (className.isPrimitive) {
                when (className.name) {
                    "double" -> java.lang.Double::class.java
                    "int" -> java.lang.Integer::class.java
                    "byte" -> java.lang.Byte::class.java
                    "char" -> java.lang.Character::class.java
                    "long" -> java.lang.Long::class.java
                    "void" -> java.lang.Void::class.java
                    "boolean" -> java.lang.Boolean::class.java
                    "float" -> java.lang.Float::class.java
                    "short" -> java.lang.Short::class.java
                    else -> className
                }
            } else className
        }

        /**
         * Returns a newly created empty file in the cache directory, or null when there is no
         * cache directory or no name could be claimed. Nothing here deletes the file, so it stays
         * in the cache directory until something removes it.
         */
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            // Including the process and thread ids keeps concurrent callers on different names.
            // With pid 1234 and tid 5678, the first candidate is ".font1234-5678-0".
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            for (i in 0..99) {
                val file = File(cacheDir, prefix + i)
                try {
                    // createNewFile creates the file only if it does not exist yet, so a name
                    // already taken returns false and the loop tries the next suffix. An
                    // IOException also moves on to the next suffix.
                    if (file!!.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                }
            }
            // Reached only after all 100 suffixes from 0 to 99 were taken or failed.
            return null
        }

        /**
         * Maps the whole content behind the URI into memory as read-only, or returns null when the
         * descriptor is null or an IOException occurs. A null targetUri throws
         * NullPointerException from the !!, and that exception is not caught.
         */
        fun mapFontFile(context: Context, targetUri: Uri?): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            try {
                contentResolver.openFileDescriptor(targetUri!!, "r", null).use { parcelFileDescriptor ->
                    if (parcelFileDescriptor == null) {
                        // The use block accepts a null receiver, so this early return closes
                        // nothing.
                        return null
                    }
                    // Both use blocks close the stream and the descriptor after mapping. A Java
                    // file mapping stays valid after its channel is closed, so the returned buffer
                    // remains readable.
                    FileInputStream(parcelFileDescriptor.fileDescriptor).use { fileInputStream ->
                        val fileChannel: FileChannel = fileInputStream.channel
                        val size = fileChannel.size()
                        // Maps from offset 0 for the full size() in bytes, so a zero-length file
                        // gives an empty buffer rather than null.
                        return fileChannel.map(
                            FileChannel.MapMode.READ_ONLY,
                            0,
                            size
                        )
                    }
                }
            } catch (e: IOException) {
                // Covers failures from opening the descriptor, reading the size and mapping alike,
                // and all of them give null.
                return null
            }
        }
    }

    /**
     * One of ten abstract members that every concrete subclass must implement. No method of this
     * class calls any of them.
     */
    abstract fun onResult(result: ResultData)

    /**
     * The state is a plain Int, and no range or set of values is defined or checked here.
     */
    abstract fun onStateChanged(state: Int)

    abstract fun onError(error: Throwable)

    /**
     * Empty default, so an override is optional and a super call does nothing.
     */
    open fun onReset() {

    }

    /**
     * This and the next four members take view coordinates and velocities as given. This class
     * adds no clamping or checks of its own, so the returned values and positions follow only the
     * subclass's rules.
     */
    abstract fun tryCaptureView(child: View, pointerId: Int): Boolean

    abstract fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float)

    abstract fun clampViewPositionHorizontal(child: View, left: Int): Int

    abstract fun clampViewPositionVertical(child: View, top: Int): Int

    abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int)


    /**
     * Passes every argument unchanged to buildClient. Its nullable return type lets an override
     * return null, while buildClient itself must return a value.
     */
    open fun createClient(
        context: Context,
        looper: Looper,
        key: W3.c_2,
        callbacks: z2.a_2?,
        onFailedListener: z2.d_2?,
        settings: z2.e_2
    ): z2.b_2? {
        return buildClient(context, looper, key, callbacks, onFailedListener, settings)
    }

    open fun buildClient(
        context: Context,
        looper: Looper,
        key: W3.c_2,
        callbacks: z2.a_2?,
        onFailedListener: z2.d_2?,
        settings: z2.e_2
    ): z2.b_2 {
        // Throws unless overridden, so calling createClient on a subclass that overrides neither
        // method throws UnsupportedOperationException.
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    /**
     * Returns 0 for every view until overridden, and the view argument is ignored.
     */
    open fun getViewSpan(view: View): Int {
        return 0
    }

    /**
     * Empty default, and the new width and height are ignored unless overridden.
     */
    open fun onSizeChanged(w: Int, h: Int) {}

    /**
     * Returns 0 until overridden, so code that divides by this value would divide by zero against
     * the default.
     */
    open fun getSpanCount(): Int {
        return 0
    }

    /**
     * Empty default, and the child and position are ignored unless overridden.
     */
    open fun onChildAttached(child: View, position: Int) {}

    /**
     * value is a non-null Any, so Kotlin callers cannot pass null to it.
     */
    abstract fun onMessage(value: Any)
    /**
     * Abstract like onMessage, but typed to PayloadData, so an implementation receives the payload
     * without casting.
     */
    abstract fun onPayload(payload: PayloadData)

}
