package views;

import android.view.View;

/** Posted to turn a view back on after a tap disabled it; variant 1 is the share button's. */
public final class ViewRunnable implements Runnable {
    public final View view;

    public ViewRunnable(View view, int variant) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setEnabled(true);
    }
}
