// Stand-in for Google's consent SDK ConsentInformation: whether an update was requested (under
// lock) and the manager that runs it.
package consent;

public final class ConsentInfoStore {
    public final Object lock = new Object();
    public boolean updateRequested;
    public final ConsentManager manager;

    ConsentInfoStore(ConsentManager manager) {
        this.manager = manager;
    }
}
