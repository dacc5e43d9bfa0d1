// Stand-in for Firebase Messaging's token store (the type of FirebaseMessaging.l). The app only
// reads the field; no token is stored here.
package messagingstore;

public final class TokenStore {
}
