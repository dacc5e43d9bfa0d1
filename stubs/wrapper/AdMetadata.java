// Stand-in for the metadata of a loaded Google Mobile Ads ad.
package wrapper;

public final class AdMetadata {
}
