// Stand-in for Firebase data transport's reason for dropping events (the one the code records).
package metrics;

public enum DropReason {
    INVALID_PAYLOD
}
