package unnamed;

/** The scope a saver runs in: the validator that saved values must pass (null: any value). */
public final class SaveableScope {
    public final SaveValidator validator;

    public SaveableScope(SaveValidator validator) {
        this.validator = validator;
    }
}
