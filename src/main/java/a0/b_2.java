package a0;

/** Names a preferences data store: a is the name its file is called after. */
public final class b_2 {
    public final String a;

    public b_2(String a) {
        this.a = a;
    }
}
