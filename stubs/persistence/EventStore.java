// Stand-in for Firebase data transport's SQLite event store: the events waiting for upload
// (table events), their metadata (event_metadata) and the counts of dropped events
// (log_event_dropped), in a local database; nothing is uploaded.
package persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import metrics.DropReason;
import transport.EventInternal;
import transport.TransportContext;

public final class EventStore {
    public final EventStoreConfig t;
    private final SQLiteOpenHelper helper;

    public EventStore(Context context, EventStoreConfig config) {
        this.t = config;
        this.helper = new SQLiteOpenHelper(context, "transport_events.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                        + " priority INTEGER NOT NULL, name TEXT NOT NULL, payload TEXT)");
                db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
                        + " name TEXT NOT NULL, value TEXT NOT NULL)");
                db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                        + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
            }

            // The upgrade does nothing in this stub, unlike the real event store, whose schema
            // manager runs migrations between versions.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase a() {
        return helper.getWritableDatabase();
    }

    /** The ids as an SQL list, "(1,2,3)". */
    public static String m(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Iterator it = ids.iterator(); it.hasNext(); ) {
            sb.append(((Number) it.next()).longValue());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }

    /** Up to limit stored events of the context, oldest first. */
    public ArrayList e(SQLiteDatabase db, TransportContext context, int limit) {
        ArrayList<PersistedEvent> events = new ArrayList<>();
        Cursor cursor = db.query("events", new String[]{"_id", "name", "payload"},
                "backend_name = ? AND priority = ?",
                new String[]{context.backendName, String.valueOf(context.c.ordinal())},
                null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // Each loaded event gets empty metadata here, while the real store reads the
                // event's event_metadata rows and attaches them.
                EventInternal event = new EventInternal(cursor.getString(1), cursor.getString(2), new HashMap<>());
                events.add(new PersistedEvent(cursor.getLong(0), context, event));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Adds count to the dropped events of the log source for the reason. */
    public void g(long count, DropReason reason, String logSource) {
        SQLiteDatabase db = a();
        String[] key = {logSource, String.valueOf(reason.ordinal())};
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                + " WHERE log_source = ? AND reason = ?", new Object[]{count, key[0], key[1]});
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
        try {
            if (!cursor.moveToFirst()) {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.ordinal());
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            }
        } finally {
            cursor.close();
        }
    }
}
