// Stand-in for Google Play services' Continuation: makes a value from a finished task.
package tasks;

public interface Continuation {
    Object j(Task task);
}
