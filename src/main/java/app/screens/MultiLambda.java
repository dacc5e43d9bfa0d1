/*
 * Runs one of six jobs, chosen by a variant that is fixed together with a receiver object at
 * construction. The jobs are: binding the success screen layout, posting an action to a HostView,
 * claiming a DataStore file, returning a ViewModelStore, checking a preferences file name, or
 * wrapping a StoreConfig in a DataStoreWrapper. Each branch casts the receiver to the type it
 * expects. Pairing a variant with the wrong receiver therefore throws ClassCastException.
 */
package app.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperSuccessfulActivity;

import java.io.File;

import app.databinding.WallpaperSuccessfulBinding;
import app.views.HostView;
import app.views.PostedAction;
import datastore.FileDataStore;
import datastore.StoreConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prefstore.DataStoreWrapper;
import kotlin.text.StringsKt;

/** Zero-argument lambda whose result is chosen by {@code variant}. */
public final class MultiLambda extends Lambda implements Function0 {
    public final int variant;
    /**
     * Its type depends on the variant: the activity for 0, a HostView for 1, a FileDataStore for
     * 2, a ViewModelStoreOwner for 3, a file-supplying Function0 for 4, and a StoreConfig for any
     * other value.
     */
    public final Object receiver;

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Inflates without a parent, so the root of the returned binding is detached until
                // a caller adds it to a window.
                View view = ((WallpaperSuccessfulActivity) this.receiver).getLayoutInflater().inflate(2131492900, null, false);
                // Holds the id of the child checked last, reported if it is missing
                int missingId = 2131296348;
                // Each required child is looked up in turn, and missingId moves forward just
                // before each lookup, so a failure at any step names that child. The animation
                // view, the image and the inner ConstraintLayout only need to exist. The binding
                // keeps the root, the button, the LinearLayout and the text view.
                if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131296348) != null) {
                    missingId = 2131296380;
                    MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131296380);
                    if (button != null) {
                        missingId = 2131296533;
                        if ((ImageView) ViewBindings.findChildViewById(view, 2131296533) != null) {
                            // The root is cast to ConstraintLayout, so a layout with a different
                            // root type throws ClassCastException here.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            missingId = 2131296769;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296769);
                            if (linearLayout != null) {
                                missingId = 2131296805;
                                MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131296805);
                                if (textView != null) {
                                    missingId = 2131296852;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296852) != null) {
                                        return new WallpaperSuccessfulBinding(layout, button, linearLayout, textView);
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

            case 1:
                HostView hostView = (HostView) this.receiver;
                // The HostView action is posted to the view's queue, so it runs later on the
                // view's thread rather than inside this call.
                hostView.post(new PostedAction(hostView, 3));
                return Unit.INSTANCE;
            case 2:
                File file = (File) ((FileDataStore) this.receiver).fileProvider.invoke();
                String absolutePath = file.getAbsolutePath();
                // The check and the add happen under one lock, so two stores opening the same path
                // at the same time cannot both pass. For example, a second claim on an absolute
                // path already in activeFiles throws IllegalStateException.
                synchronized (FileDataStore.LOCK) {
                    if (FileDataStore.activeFiles.contains(absolutePath)) {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "it");

                    FileDataStore.activeFiles.add(absolutePath);

                }

                return file;
            case 3:
                ViewModelStoreOwner source = (ViewModelStoreOwner) this.receiver;
                return source.getViewModelStore();
            case 4:
                File invoke = (File) ((Function0) this.receiver).invoke();

                Intrinsics.checkNotNullParameter(invoke, "<this>");
                String name = invoke.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // substringAfterLast returns the empty default when the name has no dot. So
                // "settings.preferences_pb" passes, while "settings" or "settings.pb" throws.
                if (!Intrinsics.areEqual(StringsKt.substringAfterLast(name, '.', ""), "preferences_pb")) {
                    throw new IllegalStateException(("File extension for file: " + invoke + " does not match required extension for Preferences file: preferences_pb").toString());
                }
                return invoke;
            default:
                StoreConfig storeConfig = (StoreConfig) this.receiver;

                return new DataStoreWrapper(storeConfig);
        }
    }

    public MultiLambda(int i, Object obj) {
        super(0);
        this.variant = i;
        this.receiver = obj;
    }
}
