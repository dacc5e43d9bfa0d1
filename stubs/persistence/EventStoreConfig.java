// Stand-in for Firebase data transport's EventStoreConfig: b is the load batch size.
package persistence;

public final class EventStoreConfig {
    public final int b;

    public EventStoreConfig(int loadBatchSize) {
        this.b = loadBatchSize;
    }
}
