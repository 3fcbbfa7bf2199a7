package unnamed;

/**
 * A spec that names its index, the provider it gets its content from and its owner.
 */
public abstract class SpecBase {
    public abstract Provider getProvider();

    public abstract ImageLibrary getOwner();

    public abstract int getIndex();
}
