/*
 * Pins pure helpers on AppUtils.Companion, held as U, against reference results. These cover a
 * multiply-rotate-multiply hash mix, and packing a count and unit into the same long that
 * kotlin.time.Duration uses. They also cover RecyclerView scrollbar range, offset and extent
 * checked against the view's own compute methods, copying a raw resource or stream to a file,
 * temporary font files, and mapping Kotlin classes to Java and wrapper classes.
 */
package app.util2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.helmentlivewallpaper.R;
import com.myapplication.helmentlivewallpaper.ui.activities.Screens;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsRulesTest {
    private static final AppUtils.Companion U = AppUtils.Companion;
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void hashMixingMultipliesRotatesAndMultiplies() {
        assertEquals(0, U.mixHash(0));
        // For 7, the result is 7 times the first constant, rotated left by 15 bits, times the
        // second constant, all with int overflow wrapping. An input of 0 stays 0 because every
        // step maps 0 to 0.
        assertEquals(Integer.rotateLeft(7 * 0xcc9e2d51, 15) * 0x1b873593, U.mixHash(7));
        // null hashes to 0; a non-null value has its hashCode mixed.
        assertEquals(0, U.hashOf(null));
        assertEquals(U.mixHash("wallpaper".hashCode()), U.hashOf("wallpaper"));
    }

    @Test
    public void durationPackingTagsNanosAndMillisLikeKotlinDuration() {
        long nanos = U.toDurationValue(3, DurationUnit.SECONDS);
        // Nanosecond counts are shifted left one bit with a low bit of 0, so 3 s, which is
        // 3,000,000,000 ns, is stored as 6,000,000,000.
        assertEquals(3_000_000_000L << 1, nanos);
        assertEquals(86_400_000_000_000L << 1, U.toDurationValue(1, DurationUnit.DAYS));
        // Integer.MAX_VALUE days is too many nanoseconds for a long, so the value is kept in
        // milliseconds instead, shifted left with the low bit set to 1.
        long millis = U.toDurationValue(Integer.MAX_VALUE, DurationUnit.DAYS);
        assertEquals((Integer.MAX_VALUE * 86_400_000L << 1) + 1, millis);
        // Java sees Kotlin's Duration as its underlying long, so the packed values are compared
        // with it directly.
        assertEquals(DurationKt.toDuration(3, DurationUnit.SECONDS), nanos);
        assertEquals(DurationKt.toDuration(Integer.MAX_VALUE, DurationUnit.DAYS), millis);
    }

    @Test
    public void scrollRangeMathsMatchesTheRecyclerViewScrollbar() {
        // The override captures the RecyclerView.State from layout, which the helpers below need
        // as input.
        RecyclerView.State[] state = new RecyclerView.State[1];
        LinearLayoutManager layoutManager = new LinearLayoutManager(app) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State layoutState) {
                state[0] = layoutState;
                super.onLayoutChildren(recycler, layoutState);
            }
        };
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(layoutManager);
        // 50 rows of 100 px in a 1000 px list scrolled by 1000 leave rows 10 through 19 on screen,
        // and the check on the last child confirms 19.
        list.setAdapter(Screens.blankRows(50, 100));
        int exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        list.measure(exactly, exactly);
        list.layout(0, 0, 1000, 1000);
        list.scrollBy(0, 1000);
        OrientationHelper helper = OrientationHelper.createVerticalHelper(layoutManager);
        View first = layoutManager.getChildAt(0);
        View last = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
        assertEquals(19, layoutManager.getPosition(last));

        // With smooth set to true, each helper must equal the RecyclerView's own scrollbar value
        // for the same layout.
        assertEquals(list.computeVerticalScrollRange(), U.calculateScrollRange(state[0], helper, first, last, layoutManager, true));
        assertEquals(list.computeVerticalScrollOffset(), U.calculateOffsetInRange(state[0], helper, first, last, layoutManager, true, false));
        assertEquals(list.computeVerticalScrollExtent(), U.calculateItemsInRange(state[0], helper, first, last, layoutManager, true));
        // With smooth off, the range is the item count of 50 and the extent counts positions 10
        // through 19 as 10. With the children swapped and reverse set, the offset counts from the
        // end: 50 − 19 − 1 = 30.
        assertEquals(50, U.calculateScrollRange(state[0], helper, first, last, layoutManager, false));
        assertEquals(30, U.calculateOffsetInRange(state[0], helper, last, first, layoutManager, false, true));
        assertEquals(10, U.calculateItemsInRange(state[0], helper, last, first, layoutManager, false));
        // A null child gives an extent of 0.
        assertEquals(0, U.calculateItemsInRange(state[0], helper, null, last, layoutManager, true));
    }

    @Test
    public void resourceCopyWritesTheWholeResourceAndReportsFailures() throws IOException {
        File file = new File(app.getCacheDir(), "copy");
        // The copy must return true and match, byte for byte, the resource read directly.
        assertTrue(U.writeResourceToFile(file, app.getResources(), R.raw.loading));
        byte[] expected;
        try (InputStream raw = app.getResources().openRawResource(R.raw.loading)) {
            expected = raw.readAllBytes();
        }
        assertArrayEquals(expected, Files.readAllBytes(file.toPath()));

        // A target inside a missing directory and a stream that throws on read both give false
        // instead of an exception.
        assertFalse(U.copyStreamToFile(new File(app.getCacheDir(), "missing/copy"), new ByteArrayInputStream(expected)));
        InputStream failing = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("read failed");
            }
        };
        assertFalse(U.copyStreamToFile(file, failing));
    }

    @Test
    public void fontHelpersMakeFreshTempFilesAndMapNothingForAMissingFile() {
        File font = U.createTempFontFile(app);
        File other = U.createTempFontFile(app);
        // Two calls give two distinct files that both exist, so each call creates a new one.
        assertTrue(font.exists() && other.exists() && !font.equals(other));
        // A URI for a file that does not exist maps to null.
        assertNull(U.mapFontFile(app, Uri.fromFile(new File(app.getCacheDir(), "no-such-font"))));
    }

    @Test
    public void classHelpersBoxPrimitivesAndKeepOtherClasses() {
        // A primitive Kotlin class maps to its wrapper, int to Integer, while other classes come
        // back unchanged.
        assertEquals(Integer.class, U.toWrapperClass(JvmClassMappingKt.getKotlinClass(int.class)));
        assertEquals(String.class, U.toWrapperClass(JvmClassMappingKt.getKotlinClass(String.class)));
        assertEquals(String.class, U.toJavaClass((ClassBasedDeclarationContainer) JvmClassMappingKt.getKotlinClass(String.class)));
    }
}
