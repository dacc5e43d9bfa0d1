// Stand-in for Firebase Crashlytics' static session data handed to the native session.
package T3;

public final class m0_2 {
}
