package com.myapplication.helmentlivewallpaper.ui.activities;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.nativead.AppPreferences;
import com.myapplication.helmentlivewallpaper.MyApplication;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Shared steps of the tests: waiting for background coroutines, laying out a view, fresh preferences, a plain list. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the condition holds; the screens load their lists and ads on Dispatchers.IO. */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The preferences holder is static and outlives each test's application: give it this one's. */
    public static void freshPreferences() {
        MyApplication.sharedHelper = AppPreferences.instance = new AppPreferences(RuntimeEnvironment.getApplication());
    }

    /** An adapter of count empty rows, each height pixels high (MATCH_PARENT for pager pages). */
    public static RecyclerView.Adapter<RecyclerView.ViewHolder> blankRows(int count, int height) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }
}
