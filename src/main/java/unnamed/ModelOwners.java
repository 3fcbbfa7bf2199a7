package unnamed;

/**
 * Helpers for owners of view models (screens, back-stack entries).
 */
public final class ModelOwners {
    private ModelOwners() {
    }

    /** The extras a factory gets when it creates a model for owner: the owner itself. */
    public static ModelExtras extrasOf(Object owner) {
        return new ModelExtras().set(ModelExtras.OWNER, owner);
    }
}
