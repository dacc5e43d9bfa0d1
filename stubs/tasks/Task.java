// Stand-in for Google Play services' Task: the result of work that may finish later.
package tasks;

public abstract class Task {
}
