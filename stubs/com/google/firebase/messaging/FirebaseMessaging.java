// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: one per app. There is no messaging
// server here: h_2 is the topics-subscriber task, already complete with this object, and a topic
// subscription is kept in topics.
package com.google.firebase.messaging;

import firebaseapp.FirebaseAppCore;
import messagingstore.TokenStore;
import tasks.TaskImpl;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    public static TokenStore l = new TokenStore();
    private static FirebaseMessaging instance;

    public final Set<String> topics = new LinkedHashSet<>();
    public final TaskImpl h_2 = new TaskImpl(this);

    public static synchronized FirebaseMessaging getInstance(FirebaseAppCore app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
