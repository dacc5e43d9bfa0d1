// Stand-in for Firebase's Deferred.DeferredHandler: handed the provider once it is available.
package inject;

public interface DeferredHandler {
    void b(Provider provider);
}
