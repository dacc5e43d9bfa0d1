// Stands in for Google Play services' GoogleApiClient.OnConnectionFailedListener.
package z2;

public interface d_2 {
}
