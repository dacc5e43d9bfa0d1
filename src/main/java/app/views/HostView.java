package app.views;

import android.content.Context;
import android.view.View;

/** A view that runs a posted action once it is laid out (MultiLambda variant 1). */
public class HostView extends View {
    public HostView(Context context) {
        super(context);
    }
}
