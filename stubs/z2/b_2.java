// Stands in for Google Play services' Api.Client, the client that Api.AbstractClientBuilder.buildClient returns.
package z2;

public interface b_2 {
}
