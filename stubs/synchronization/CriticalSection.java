// Stand-in for Firebase data transport's SynchronizationGuard.CriticalSection: work run under the
// store's guard.
package synchronization;

public interface CriticalSection {
    Object d();
}
