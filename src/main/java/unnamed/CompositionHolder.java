package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A composition made under a parent context (Compose's Composition): its ComposerImpl starts from
 * the parent's composition locals and composes the content; the emitted tree is applied through
 * applier.
 */
public final class CompositionHolder {
    public final ComposerImpl composer;
    private final RootWrapper applier;

    public CompositionHolder(LocalMap parent, RootWrapper applier) {
        this.composer = new ComposerImpl(parent);
        this.applier = applier;
    }

    /** Composes content in place of what this composition showed. */
    public void setContent(Function2 content) {
        composer.setContent(content);
        applier.attach(composer.rootNode());
    }
}
