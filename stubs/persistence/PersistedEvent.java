// Stand-in for Firebase data transport's PersistedEvent: stored id (a), context (b) and event (c).
package persistence;

import transport.EventInternal;
import transport.TransportContext;

public final class PersistedEvent {
    public final long a;
    public final TransportContext b;
    public final EventInternal c;

    public PersistedEvent(long id, TransportContext context, EventInternal event) {
        this.a = id;
        this.b = context;
        this.c = event;
    }
}
