// Stand-in for the Google Mobile Ads mediation-adapter creator handed to the settings service
// (no mediation adapters here).
package adsflags;

public final class AdapterFactory {
}
