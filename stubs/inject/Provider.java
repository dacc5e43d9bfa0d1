// Stand-in for Firebase's inject.Provider: gives the provided object.
package inject;

public interface Provider {
    Object get();
}
