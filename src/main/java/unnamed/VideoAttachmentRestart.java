package unnamed;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts AppUiUtils.videoAttachment with its arguments (invoked with composer and flags). */
public final class VideoAttachmentRestart implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final BlockAttachment attachment;
    private final int changed;

    /** kind is the generated class's switch index (kept as given). */
    public VideoAttachmentRestart(Modifier modifier, BlockAttachment attachment, int changed, int kind) {
        this.modifier = modifier;
        this.attachment = attachment;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AppUiUtils.videoAttachment(modifier, attachment, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
