// Stand-in for a Google Play services internal work-factory marker interface (no members).
package work;

public interface WorkFactory {
}
