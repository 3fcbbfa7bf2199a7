package unnamed;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;

/** A PDF attachment of a support message: shown as a file attachment row (icon and name; a tap opens it). */
public final class PdfAttachmentView {
    private static final int KEY = 1046233407;

    private PdfAttachmentView() {
    }

    /** render(attachment, enabled, modifier, color, composer, changed). */
    public static void render(BlockAttachment attachment, boolean enabled, Modifier modifier, long color, Composer composer, int changed) {
        composer.startRestartGroup(KEY);
        AppUiUtils.fileAttachment(modifier, attachment, color, composer, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AttachmentContentLambda(attachment, enabled, modifier, color, changed);
        }
    }
}
