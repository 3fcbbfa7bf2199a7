package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.Set;

import kotlin.Unit;

/**
 * A button that picks files to attach: its label and content, then the host's picker as rows, one
 * per file the device offers (SupportAttachments.offered) of a supported type; a tapped row is
 * picked and handed to onPicked as a list.
 */
public final class FilePickerButton {
    private FilePickerButton() {
    }

    /**
     * render(maxItems, modifier, mediaType, supportedTypes, onPicked, label, enabled, icon, content, composer, changed, defaults):
     * supportedTypes are MIME types or type-wide patterns (image/*); an empty set takes any.
     */
    public static void render(int maxItems, ModifierChain modifier, PickerMediaType mediaType, Set<String> supportedTypes, Emitter onPicked, String label,
            boolean enabled, Object icon, ComposableContent content, Composer composer, int changed, int defaults) {
        Text.show(label, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
        content.invoke(composer, 0);
        Context context = AppContextHolder.get().application;
        for (File file : SupportAttachments.offered(context)) {
            String type = SupportAttachments.upload(file).mimeType;
            if (!supportedTypes.isEmpty() && !supportedTypes.contains(type) && !supportedTypes.contains("*/*")
                    && !supportedTypes.contains(type.substring(0, type.indexOf('/') + 1) + "*")) {
                continue;
            }
            ModifierChain pick = new ModifierChain() {
                @Override
                public void applyTo(ComposeNode node) {
                    node.onClick = (ValueSupplier) () -> {
                        if (enabled || (defaults & 64) != 0) {
                            onPicked.invoke(Collections.singletonList(SupportAttachments.upload(file)));
                        }
                        return Unit.INSTANCE;
                    };
                }
            };
            Text.show(label + " " + file.getName(), pick, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
        }
    }
}
