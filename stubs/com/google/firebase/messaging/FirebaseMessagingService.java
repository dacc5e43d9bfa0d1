// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService. No messaging server here: an
// intent the service is started with is handed on as it is given, a "token" extra to onNewToken,
// anything else as a message (its extras) to onMessageReceived.
package com.google.firebase.messaging;

import android.content.Intent;

import messaging.EnhancedIntentService;
import push.PushMessage;

public class FirebaseMessagingService extends EnhancedIntentService {
    @Override
    protected void handleIntent(Intent intent) {
        String token = intent.getStringExtra("token");
        if (token != null) {
            onNewToken(token);
        } else {
            onMessageReceived(new PushMessage(intent.getExtras()));
        }
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(PushMessage message) {
    }
}
