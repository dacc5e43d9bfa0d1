// Stand-in for Firebase Crashlytics' process-details builder: the fields, with e marking which
// of pid, importance and default-process are set (bits 1, 2, 4); a() builds, and fails while one
// is missing.
package T3;

public final class a0_2 {
    public String a;
    public int b;
    public int c;
    public boolean d;
    public byte e;

    public b0_2 a() {
        if (e != 7 || a == null) {
            throw new IllegalStateException("Missing required properties of the process details");
        }
        return new b0_2(a, b, c, d);
    }
}
