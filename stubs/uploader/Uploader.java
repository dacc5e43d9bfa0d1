// Stand-in for Firebase data transport's Uploader: its event store (c) and the store of client
// health metrics (i_3), one store here.
package uploader;

import persistence.EventStore;

public final class Uploader {
    public final EventStore c;
    public final EventStore i_3;

    public Uploader(EventStore store) {
        this.c = store;
        this.i_3 = store;
    }
}
