/*
 * Captured-argument callback that redraws a PDF attachment: invoke takes a ComposerImpl and an
 * Integer, then passes the stored attachment, preview flag, modifier and duration to
 * PdfAttachmentView.render.
 */
package unnamed;

import kotlin.Unit;
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;

public final class AttachmentContentLambda implements Function2 {
    public final BlockAttachment attachment;
    public final boolean showPreview;
    public final ModifierChain modifier;
    public final long duration;
    public final int changedFlags;

    public AttachmentContentLambda(BlockAttachment attachment, boolean showPreview, ModifierChain modifier, long duration, int changedFlags) {
        this.attachment = attachment;
        this.showPreview = showPreview;
        this.modifier = modifier;
        this.duration = duration;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        int flags = Utils.updateChangedFlags(this.changedFlags | 1);
        PdfAttachmentView.render(this.attachment, this.showPreview, (Modifier) this.modifier, this.duration, composer, flags);
        return Unit.INSTANCE;
    }
}
