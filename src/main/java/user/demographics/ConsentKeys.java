package user.demographics;

/**
 * The keys of the consent object handed to the InMobi mediation adapter (InMobiConsent.updateGDPRConsent), beside
 * this package's Gender and EducationLevel of the InMobi SDK.
 */
public final class ConsentKeys {
    /** Whether GDPR consent is available. */
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";

    private ConsentKeys() {
    }
}
