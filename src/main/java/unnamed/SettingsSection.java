package unnamed;

/**
 * A section of the settings screen: its header, its leading content, its body rows, its footer and
 * an extra slot, composed in that order (a null slot is left out), keyed by the section's index so
 * that each section keeps its own state.
 */
public final class SettingsSection {
    private static final int KEY = 1369101042;

    private SettingsSection() {
    }

    /**
     * Composes one section. The shape is the section's background outline: the stand-in composer
     * draws no backgrounds, so it is only handed on when the section recomposes.
     */
    public static void Content(int index, Function2 header, RowScope leading, Function2 content, Function2 footer, OutlineShape shape,
            Function2 extra, Composer composer, int changed) {
        composer.startRestartGroup(KEY);
        composer.startReplaceGroup(KEY + 1 + index);
        slot(header, composer);
        if (leading != null) {
            leading.render(composer, 0);
        }
        slot(content, composer);
        slot(footer, composer);
        slot(extra, composer);
        composer.endGroup(false);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsSectionContent(index, header, leading, content, footer, shape, extra);
        }
    }

    private static void slot(Function2 block, Composer composer) {
        if (block != null) {
            block.invoke(composer, 0);
        }
    }
}
