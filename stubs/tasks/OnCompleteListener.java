// Stand-in for Google Play services' OnCompleteListener: told when a task finishes.
package tasks;

public interface OnCompleteListener {
    void k(Task task);
}
