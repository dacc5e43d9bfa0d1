// Stand-in for Firebase data transport's EventInternal: an event's name, payload and metadata;
// c gives a builder holding the same.
package transport;

import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    public final String name;
    public final String payload;
    public final Map<String, String> metadata;

    public EventInternal(String name, String payload, Map<String, String> metadata) {
        this.name = name;
        this.payload = payload;
        this.metadata = metadata;
    }

    public EventBuilder c() {
        return new EventBuilder(name, payload, new HashMap<>(metadata));
    }
}
