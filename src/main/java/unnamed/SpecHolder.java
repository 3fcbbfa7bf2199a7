/*
 * A SpecBase that holds a fixed index, image provider and owning library, and its getters return
 * them unchanged.
 */
package unnamed;

public final class SpecHolder extends SpecBase {
    public final int index;
    public final Provider provider;
    public final ImageLibrary owner;

    public SpecHolder(int id, Provider imageProvider, ImageLibrary library) {
        super();
        // A null library throws NullPointerException, but the provider is not checked.
        library.getClass();
        this.index = id;
        this.provider = imageProvider;
        this.owner = library;
    }

    @Override // unnamed.SpecBase
    public final Provider getProvider() {
        return this.provider;
    }

    @Override // unnamed.SpecBase
    public final ImageLibrary getOwner() {
        return this.owner;
    }

    @Override // unnamed.SpecBase
    public final int getIndex() {
        return this.index;
    }
}
