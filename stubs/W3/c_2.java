// Stands in for Google Play services' ClientSettings, the settings handed to Api.AbstractClientBuilder.buildClient.
package W3;

public class c_2 {
}
