// Stand-in for the Google measurement SDK client behind FirebaseAnalytics (the app reads it as
// FirebaseAnalytics.a). There is no measurement service here: f runs each task at once, and the
// client keeps what it is given in memory: the logged events (each also written to the log, so a
// run shows them) and the user properties.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class l0_2 {
    /** Logged events in order: event name and its parameters. */
    public final List<Pair<String, Bundle>> events = new ArrayList<>();
    /** User properties, each a Bundle with "origin" and "name" beside its values. */
    public final List<Bundle> properties = new ArrayList<>();
    final String appInstanceId = UUID.randomUUID().toString();

    public void f(Runnable task) {
        task.run();
    }

    synchronized void log(String name, Bundle params) {
        events.add(new Pair<>(name, params));
        Log.i("FA", "Logging event: " + name + " " + params);
    }

    public long b() {
        return System.currentTimeMillis();
    }

    public synchronized int a(String name) {
        int count = 0;
        for (Pair<String, Bundle> event : events) {
            if (event.first.equals(name)) {
                count++;
            }
        }
        return count;
    }

    /** The user properties of the origin and name given (null matches any). */
    public synchronized List d(String origin, String name) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : properties) {
            if ((origin == null || origin.equals(property.getString("origin")))
                    && (name == null || name.equals(property.getString("name")))) {
                found.add(property);
            }
        }
        return found;
    }

    /** The same, by name; internal properties (named "_...") only when asked for. */
    public Map e(String origin, String name, boolean includeInternal) {
        Map<String, Bundle> found = new HashMap<>();
        for (Object property : d(origin, name)) {
            String key = ((Bundle) property).getString("name");
            if (includeInternal || key == null || !key.startsWith("_")) {
                found.put(key, (Bundle) property);
            }
        }
        return found;
    }
}
