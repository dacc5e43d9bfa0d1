// Stand-in for Firebase Messaging's subscribe-to-topic step: run on the topics subscriber
// (FirebaseMessaging here), it subscribes to the app's topic and answers a completed task.
package messaging;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import tasks.AsyncResult;
import tasks.SuccessStep;

public final class TopicsContinuation implements SuccessStep {
    static final String TOPIC = "all";

    @Override
    public AsyncResult toSuccessResult(Object subscriber) {
        FirebaseMessaging messaging = (FirebaseMessaging) subscriber;
        synchronized (messaging) {
            messaging.topics.add(TOPIC);
        }
        Log.i("FirebaseMessaging", "Subscribed to topic " + TOPIC);
        return AsyncResult.forResult(null);
    }
}
