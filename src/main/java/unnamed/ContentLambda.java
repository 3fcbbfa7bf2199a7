/*
 * Deferred composable call: given a ComposerImpl, it passes the stored attachment state, modifier
 * and callbacks to one of three AttachmentComposables functions, chosen by caseId.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final AttachmentState state;
    public final ModifierChain modifier;
    public final int changedFlags;
    public final Callbacks callbacks;
    public final int caseId;

    public ContentLambda(ModifierChain modifierChain, AttachmentState attachmentState, Callbacks callbacks, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.modifier = modifierChain;
        this.state = attachmentState;
        this.callbacks = callbacks;
        this.changedFlags = changedFlags;
    }

    /**
     * Differs from the first constructor only in argument order and in always setting caseId to 0,
     * so its last argument is never stored.
     */
    public ContentLambda(AttachmentState attachmentState, ModifierChain modifierChain, Callbacks callbacks, int changedFlags, int caseId) {
        this.caseId = 0;
        this.state = attachmentState;
        this.modifier = modifierChain;
        this.callbacks = callbacks;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            // Case 0 passes changedFlags as an argument and builds its own flags from 1, while
            // cases 1 and 2 set bit 0 of changedFlags and use the result as the flags.
            case 0: {
                ComposerImpl composer = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                int flags = Utils.updateChangedFlags(1);
                AttachmentComposables.content(this.state, this.modifier, this.callbacks, this.changedFlags, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                AttachmentComposables.modifiedContent(this.modifier, this.state, this.callbacks, composer, Utils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                AttachmentComposables.layoutContent(this.modifier, this.state, this.callbacks, composer, Utils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
