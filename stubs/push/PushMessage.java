// Stand-in for Firebase Messaging's RemoteMessage: the message data; it carries a notification
// when the data has a "title" or a "body".
package push;

import android.os.Bundle;

public final class PushMessage {
    public final Bundle data;

    public PushMessage(Bundle data) {
        this.data = data == null ? new Bundle() : data;
    }

    public PushNotification getNotification() {
        String title = data.getString("title");
        String body = data.getString("body");
        return title == null && body == null ? null : new PushNotification(title, body);
    }
}
