package datastore;

/** The settings a preferences store is built from (MultiLambda's default variant). */
public final class StoreConfig {
}
