// Stand-in for Google's consent SDK (User Messaging Platform) ConsentRequestParameters: flag is
// tag-for-under-age-of-consent.
package consentparams;

public final class ConsentRequestParams {
    public boolean flag;
}
