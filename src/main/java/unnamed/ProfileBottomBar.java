package unnamed;

import com.welbelor.marketplace.app.R;
import kotlin.Unit;

/**
 * The main screen's tab bar as the profile screen shows it: the Now+, Now, Games and Apps tabs, each
 * its icon over its title. A tap hands the tab's FeedKind to onSelect (the profile is left for that tab).
 */
public final class ProfileBottomBar {
    private static final FeedKind[] KINDS = {FeedKind.NOW_PLUS, FeedKind.NOW, FeedKind.GAMES, FeedKind.APPS};
    private static final String[] TITLES = {"Now+", "Now", "Games", "Apps"};
    private static final int[] ICONS = {R.drawable.ic_tab_now, R.drawable.ic_tab_now, R.drawable.ic_tab_games, R.drawable.ic_tab_apps};

    private ProfileBottomBar() {
    }

    /** render(changed, onSelect, composer, modifier): the bar as one node carrying modifier, one tappable node a tab. */
    public static void render(int changed, Emitter onSelect, Composer composer, ModifierChain modifier) {
        composer.startReplaceGroup(-1740211093);
        ProfileMenuItem.node(modifier, composer, (c, f) -> {
            Composer inner = (Composer) c;
            for (int i = 0; i < KINDS.length; i++) {
                FeedKind kind = KINDS[i];
                String title = TITLES[i];
                int icon = ICONS[i];
                ValueSupplier onClick = () -> onSelect.invoke(kind);
                ProfileMenuItem.node(androidx.compose.foundation.ClickableKt.clickable(EmptyModifier.INSTANCE, true, null, onClick, 0), inner, (c2, f2) -> {
                    Composer tab = (Composer) c2;
                    Images.image(Images.painterResource(icon, 0, tab), title, null, null, Images.FIT, 1.0F, null, tab, 0, 4);
                    Text.show(title, null, 0L, TextStyleSpec.sp(12), null, null, 0L, null, 0L, 0, true, 1, 1, null, null, tab, 0, 0, 0);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
        composer.endGroup(false);
    }
}
