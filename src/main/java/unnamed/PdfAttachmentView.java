package unnamed;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;

/** A PDF attachment of a support message: shown as a file attachment row (icon and name; a tap opens it). */
public final class PdfAttachmentView {
    private PdfAttachmentView() {
    }

    /** render(attachment, enabled, modifier, color, composer, changed). */
    public static void render(BlockAttachment attachment, boolean enabled, Modifier modifier, long color, Composer composer, int changed) {
        AppUiUtils.fileAttachment(modifier, attachment, color, composer, 0);
    }
}
