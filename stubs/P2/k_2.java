// Stands in for Google Play services' com.google.android.gms.common.api.Result, what a ResultCallback receives.
package P2;

public interface k_2 {
}
