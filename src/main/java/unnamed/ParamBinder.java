/*
 * Captures a full set of text rendering arguments. When invoked with a composer, it forwards all
 * of them to TextRenderer.render and returns unit. The second invocation argument is ignored.
 */
package unnamed;

import java.util.Map;

public final class ParamBinder implements Lambda2 {

    public final StyledText source;

    public final ModifierChain options;

    public final TextStyleSpec resolver;

    public final Emitter callback;

    public final int flags;

    public final boolean enabled;

    public final int startIndex;

    public final int endIndex;

    public final Map attributes;

    public final int mode;

    public final int limit;

    public ParamBinder(StyledText source, ModifierChain options, TextStyleSpec resolver, Emitter callback, int flags,
                       boolean enabled, int startIndex, int endIndex, Map attributes, int mode,
                       int limit) {

        this.source = source;
        this.options = options;
        this.resolver = resolver;
        this.callback = callback;
        this.flags = flags;

        this.enabled = enabled;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.attributes = attributes;
        this.mode = mode;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Both flag values come from the stored fields, not from changedArg. mode has its lowest
        // bit set first, so a mode of 6 becomes 7 before conversion, while limit is converted
        // unchanged.
        int changed = Utils.changedFlags(mode | 1);
        int defaults = Utils.changedFlags(limit);
        TextRenderer.render(source, options, resolver, callback, flags, enabled, startIndex, endIndex, attributes, composer, changed, defaults);
        return UnitValue.INSTANCE;
    }
}
