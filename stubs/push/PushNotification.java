// Stand-in for Firebase Messaging's RemoteMessage.Notification: its title and body.
package push;

public final class PushNotification {
    public final String title;
    public final String body;

    public PushNotification(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
