// Stand-in for Firebase Crashlytics' report model of a process (ProcessDetails).
package T3;

public abstract class E0 {
}
