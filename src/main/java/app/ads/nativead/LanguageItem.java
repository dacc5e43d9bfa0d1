/*
 * Carries one language's names, code and flag resource for a picker row. selected is the only
 * mutable field and starts false.
 */
package app.ads.nativead;

/** One row of the language picker. */
public final class LanguageItem {
    public final String name;
    public final String code;
    public final String nativeName;
    public final Integer flag;
    public boolean selected;

    public LanguageItem(String name, String code, String nativeName, int flag) {
        this.name = name;
        this.code = code;
        this.nativeName = nativeName;
        this.flag = flag;
    }
}
