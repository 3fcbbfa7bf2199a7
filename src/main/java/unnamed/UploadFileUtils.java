package unnamed;

import android.content.Context;

/** Size helpers for images the support SDK builds itself. */
public final class UploadFileUtils {
    private UploadFileUtils() {
    }

    /** The picked file copied for upload (AttachmentFiles' prepareForUpload), under the user id's name. */
    public static MediaImage getImage(MediaImage file, Context context, int userId) {
        return AttachmentFilesKt.prepareForUpload(file, context, userId);
    }

    /** Deletes a copy that getImage made. */
    public static void deleteFile(String path) {
        AttachmentFilesKt.deleteTempFile(new java.io.File(path));
    }

    /** dp as whole pixels on the context's display (rounded, at least 1). */
    public static int dpToPx(float dp, Context context) {
        return Math.max(1, Math.round(dp * context.getResources().getDisplayMetrics().density));
    }

    /** A row of a card of rows: content inside padding, in one node that carries modifier (its tap). */
    public static void itemRow(PaddingValues padding, ItemPosition position, ModifierChain modifier, RowScope content, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.constructor);
        } else {
            composer.useNode();
        }
        CollectionUtils.update(UiNodeSetters.setModifier, composer, CollectionUtils.materializeModifier(composer,
                PaddingModifiers.padding(modifier, padding.start, padding.top, padding.end, padding.bottom)));
        ComposeNodes.invokeAndEndNode(0, content, composer, true);
    }
}
