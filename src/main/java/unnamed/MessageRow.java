package unnamed;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.models.Part;

/**
 * One message of a support conversation: its author, a label under it when given, and its
 * content blocks (BlockComposer); a tap on the row hands the part to onClick.
 */
public final class MessageRow {
    private static final int KEY = -1389216522;

    private MessageRow() {
    }

    /**
     * render(part, style, modifier, label, metadata, onClick, enabled, onRetry, composer, changed, defaults): enabled also
     * enables the attachments; style, metadata and onRetry are kept for the restart only.
     */
    public static void render(Part part, Object style, ModifierChain modifier, String label, Object metadata, Emitter onClick, boolean enabled,
            ValueSupplier onRetry, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(KEY);
        ModifierChain used = modifier == null ? EmptyModifier.INSTANCE : modifier;
        if (onClick != null) {
            used = used.then(new Clickables.Click(() -> onClick.invoke(part), enabled));
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeNodes.set(UiNodeSetters.SET_MODIFIER, composer, ComposeNodes.materialize(composer, used));
        PostComposables.text(part.getParticipant().getForename(), null, composer);
        if (label != null) {
            PostComposables.text(label, null, composer);
        }
        for (Block block : part.getBlocks()) {
            BlockComposer.compose(block, null, new AttachmentBlockData.Style(null), null, composer, 0, 0);
        }
        composer.endNode(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DeferredCall(part, style, modifier, label, metadata, onClick, enabled, onRetry, changed, defaults);
        }
    }
}
