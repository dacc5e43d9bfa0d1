// Stand-in for Firebase Messaging's RequestDeduplicator: b holds the pending token requests by
// tag (an androidx ArrayMap); the object is the lock over it.
package messaging;

import androidx.collection.ArrayMap;

public final class RequestDeduplicator {
    public final Object b = new ArrayMap<String, Object>();
}
