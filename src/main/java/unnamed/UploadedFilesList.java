/*
 * Renders each file in list order as a line with its name and current upload state, followed by a
 * "Remove" text whose tap hands that same holder to onRemove. An empty list renders nothing.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The files of an upload-file answer: each one's name with its upload state, and a control that
 * removes it.
 */
public final class UploadedFilesList {
    private UploadedFilesList() {
    }

    public static void render(List<MediaItemHolder> files, Emitter onRemove, Composer composer, int changed) {
        for (MediaItemHolder file : files) {
            Text.show(file.mediaItem.getFileName() + ": " + file.state.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
            ModifierChain remove = new ModifierChain() {
                @Override
                public void applyTo(ComposeNode node) {
                    node.onClick = (ValueSupplier) () -> {
                        // Each iteration's holder is captured, so a tap removes exactly the file
                        // shown next to it.
                        onRemove.invoke(file);
                        return Unit.INSTANCE;
                    };
                }
            };
            Text.show("Remove " + file.mediaItem.getFileName(), remove, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
        }
    }
}
