package unnamed;

/** A phone number being submitted in the support chat, with the country picked for it. */
public final class PhoneSubmission {
    private final String country;

    public PhoneSubmission(String country) {
        this.country = country;
    }

    /** The picked country's code, as the submission log names it. */
    public String selectedCountry() {
        return country;
    }
}
