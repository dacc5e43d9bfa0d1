// Stand-in for Firebase's inject.Deferred: hands its provider to a handler once available (a).
package L3;

import inject.DeferredHandler;

public interface p_2 {
    void a(DeferredHandler handler);
}
