/*
 * Adapts a settings section to a two-argument composable lambda. The constructor stores seven
 * values, and invoke unpacks the composer and flags, then draws SettingsSection.Content with those
 * values and flags 0 unless the flags allow a skip.
 */
package unnamed;

import kotlin.Unit;

public final class SettingsSectionContent implements Function2 {
    public final int index;
    public final Function2 header;
    public final RowScope background;
    public final Function2 content;
    public final Function2 footer;
    public final OutlineShape shape;
    public final Function2 extra;

    public SettingsSectionContent(int index, Function2 header, RowScope background, Function2 content, Function2 footer, OutlineShape shape, Function2 extra) {
        this.index = index;
        this.header = header;
        this.background = background;
        this.content = content;
        this.footer = footer;
        this.shape = shape;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The section is skipped only when changed & 3 is 2, the pattern the caller uses for
        // unchanged.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SettingsSection.Content(this.index, this.header, this.background, this.content, this.footer, this.shape, this.extra, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
