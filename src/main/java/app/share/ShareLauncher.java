/*
 * A coroutine body written as a Function2. When launched, it adds the stored flags to the intent,
 * starts it from the home activity and returns Unit, so the coroutine finishes without suspending.
 */
package app.share;

import android.content.Intent;

import com.myapplication.helmentlivewallpaper.ui.activities.HomeActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Launch block that adds the flags to the share chooser and starts it from the home screen. */
public final class ShareLauncher implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Intent intent;
    public final int flags;
    public final HomeActivity activity;

    /**
     * The continuation is not kept, because the body never suspends.
     */
    public ShareLauncher(Intent intent, int flags, HomeActivity activity, Continuation<?> continuation) {
        this.intent = intent;
        this.flags = flags;
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // addFlags ORs into the intent's existing flags, so flags already set are kept.
        intent.addFlags(flags);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
