// Stand-in for a Google measurement flag supplier: hands out the value of one remote flag.
package provider;

public interface ValueProvider {
    Object readFlag();
}
