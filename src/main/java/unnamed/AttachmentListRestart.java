/*
 * Keeps the arguments of one attachmentList call so that a restart can run it again with a new
 * composer. invoke ignores its second argument and passes defaults through unchanged. It sets the
 * low bit of the stored changed value and routes it through ChangedFlags.update, then returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts AppUiUtils.attachmentList with its arguments (invoked with composer and flags). */
public final class AttachmentListRestart implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final AttachmentBlockData blockData;
    private final boolean enabled;
    private final int changed;
    private final int defaults;

    public AttachmentListRestart(Modifier modifier, AttachmentBlockData blockData, boolean enabled, int changed, int defaults) {
        this.modifier = modifier;
        this.blockData = blockData;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer arrives as an untyped argument and is cast, so invoking with anything other
        // than a Composer throws.
        AppUiUtils.attachmentList(modifier, blockData, enabled, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
