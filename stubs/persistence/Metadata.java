// Stand-in for Firebase data transport's stored event metadata: key (a) and value (b).
package persistence;

public final class Metadata {
    public final String a;
    public final String b;

    public Metadata(String key, String value) {
        this.a = key;
        this.b = value;
    }
}
