package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts AppUiUtils.fileAttachmentRow with its arguments (invoked with composer and flags). */
public final class FileRowRestart implements Function2<Object, Object, Object> {
    private final FileAttachment attachment;
    private final CornerShape shape;
    private final Modifier modifier;
    private final Action2 onClick;
    private final IconContent icon;
    private final int changed;
    private final int defaults;

    /** kind is the generated class's switch index (kept as given). */
    public FileRowRestart(FileAttachment attachment, CornerShape shape, Modifier modifier, Action2 onClick, IconContent icon, int changed,
            int defaults, int kind) {
        this.attachment = attachment;
        this.shape = shape;
        this.modifier = modifier;
        this.onClick = onClick;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AppUiUtils.fileAttachmentRow(attachment, shape, modifier, onClick, icon, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
