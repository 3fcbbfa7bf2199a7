package unnamed;

import kotlin.Unit;

/** A tile of the profile's top row: a tappable card with the tile's title and the line under it. */
public final class ProfileTile {
    private ProfileTile() {
    }

    public static void render(ProfileTileState state, ValueSupplier onClick, ModifierChain modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-802211530);
        ProfileMenuItem.node(androidx.compose.foundation.ClickableKt.clickable(modifier, true, null, onClick, 0), composer, (c, f) -> {
            Text.show(state.title, null, 0L, TextStyleSpec.sp(16), FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, true, 1, 1, null, null, (Composer) c, 0, 0, 0);
            if (state.subtitle != null) {
                Text.show(state.subtitle, null, 0L, TextStyleSpec.sp(13), null, null, 0L, null, 0L, 0, true, 1, 1, null, null, (Composer) c, 0, 0, 0);
            }
            return Unit.INSTANCE;
        });
        composer.endGroup(false);
    }
}
