// Stands in for Google Play services' Api.ApiOptions, the options handed to Api.AbstractClientBuilder.buildClient.
package z2;

public class e_2 {
}
