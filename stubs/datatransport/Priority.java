// Stand-in for Firebase data transport's Priority of an event.
package datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
