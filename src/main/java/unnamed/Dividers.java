package unnamed;

import kotlin.Unit;

/** Horizontal dividers: a full-width line of the given thickness (dp) and packed colour. */
public final class Dividers {
    /** Colour of a section divider: a light grey. */
    private static final long SECTION_COLOR = Utils.colorOf(0xFFE5E5E5);

    private Dividers() {
    }

    /** HorizontalDivider(modifier, thickness, color); bit 0 of defaults: modifier left out. */
    public static void draw(ModifierChain modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ModifierChain base = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        Boxes.Box(Equality.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), thickness), color, Equality.RECTANGLE_SHAPE),
                composer, 0);
    }

    /** The divider between two sections of a list, rerun as its own restart scope. */
    public static void Section(int changed, Composer composer) {
        composer.startRestartGroup(-1780040010);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            draw(PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0F, 8.0F, 0.0F, 8.0F, 0), 1.0F, SECTION_COLOR, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, f) -> { Section(ChangedFlags.update(changed | 1), (Composer) c); return Unit.INSTANCE; };
        }
    }
}
