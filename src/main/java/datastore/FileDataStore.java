package datastore;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/** A store kept in one file; at most one may be active per file (MultiLambda variant 2 checks). */
public final class FileDataStore {
    public static final Object LOCK = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public final Function0<?> fileProvider;

    public FileDataStore(Function0<?> fileProvider) {
        this.fileProvider = fileProvider;
    }
}
