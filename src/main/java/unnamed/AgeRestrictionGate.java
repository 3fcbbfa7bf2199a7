package unnamed;

/**
 * The parental age gate that install and open actions pass (see UpdateRequirementListener): it
 * reads the age limit from the parental-control settings.
 */
public final class AgeRestrictionGate {
    public final PinRepository settings;

    public AgeRestrictionGate(PinRepository settings) {
        this.settings = settings;
    }
}
