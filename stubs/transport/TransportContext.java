// Stand-in for Firebase data transport's TransportContext: the backend events go to and their
// priority (c); b gives the same backend at another priority.
package transport;

import datatransport.Priority;

public final class TransportContext {
    public final String backendName;
    public final Priority c;

    public TransportContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.c = priority;
    }

    public TransportContext b(Priority priority) {
        return new TransportContext(backendName, priority);
    }
}
