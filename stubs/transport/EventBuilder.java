// Stand-in for Firebase data transport's EventInternal.Builder: adds metadata (a) and builds (b).
package transport;

import java.util.Map;

public final class EventBuilder {
    private final String name;
    private final String payload;
    private final Map<String, String> metadata;

    EventBuilder(String name, String payload, Map<String, String> metadata) {
        this.name = name;
        this.payload = payload;
        this.metadata = metadata;
    }

    public EventBuilder a(String key, String value) {
        metadata.put(key, value);
        return this;
    }

    /**
     * Unlike the real builder, this one never checks for missing required fields.
     */
    public EventInternal b() {
        return new EventInternal(name, payload, metadata);
    }
}
