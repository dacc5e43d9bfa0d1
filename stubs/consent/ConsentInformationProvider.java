// Stand-in for Google's consent SDK provider of the consent information.
package consent;

public final class ConsentInformationProvider {
    private final ConsentInfoStore information;

    ConsentInformationProvider(ConsentInfoStore information) {
        this.information = information;
    }

    public ConsentInfoStore getConsentInformation() {
        return information;
    }
}
