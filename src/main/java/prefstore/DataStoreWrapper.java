package prefstore;

import datastore.StoreConfig;

/** A preferences store over the given settings (MultiLambda's default variant). */
public final class DataStoreWrapper {
    public final StoreConfig config;

    public DataStoreWrapper(StoreConfig config) {
        this.config = config;
    }
}
