// Stand-in for a Google Play services internal work-step marker interface (no members).
package work;

public interface WorkStep {
}
