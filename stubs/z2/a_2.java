// Stands in for Google Play services' GoogleApiClient.ConnectionCallbacks.
package z2;

public interface a_2 {
}
