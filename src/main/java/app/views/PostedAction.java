package app.views;

/** The action a HostView posts to itself: lays the view out again. */
public final class PostedAction implements Runnable {
    public final HostView view;

    public PostedAction(HostView view, int kind) {
        this.view = view;
    }

    @Override
    public void run() {
        view.requestLayout();
    }
}
