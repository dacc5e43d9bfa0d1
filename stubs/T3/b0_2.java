// Stand-in for Firebase Crashlytics' process details: name (a), pid (b), importance (c) and
// whether it is the app's default process (d).
package T3;

public final class b0_2 extends E0 {
    public final String a;
    public final int b;
    public final int c;
    public final boolean d;

    b0_2(String name, int pid, int importance, boolean isDefaultProcess) {
        this.a = name;
        this.b = pid;
        this.c = importance;
        this.d = isDefaultProcess;
    }
}
