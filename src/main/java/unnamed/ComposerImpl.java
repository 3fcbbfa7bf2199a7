package unnamed;

/**
 * The composer that a composition runs with (see Composer): a ComposerImpl is also a
 * ContentComposer, UiComposer and Composer, so composables declared with any of those names accept
 * it.
 */
public class ComposerImpl extends ContentComposer {
    public ComposerImpl() {
        super(LocalMap.EMPTY);
    }

    public ComposerImpl(LocalMap locals) {
        super(locals);
    }
}
