package unnamed;

import com.welbelor.marketplace.app.R;
import kotlin.Unit;

/**
 * The PIN keypad's two icon keys' contents: backspace ("Delete", the pin backspace drawable) and
 * confirm ("Confirm", a check-mark vector icon with no drawable resource).
 */
public final class KeypadIcons {
    public static final ComposableContent backspace = new ComposableContent((Function2) (composer, changed) -> {
        Composer c = (Composer) composer;
        Images.image(Images.painterResource(R.drawable.ic_profile_pin_backspace, 0, c), "Delete", null, null, Images.FIT, 1.0F, null, c, 0, 4);
        return Unit.INSTANCE;
    }, false, -1947999500);

    public static final ComposableContent confirm = new ComposableContent((Function2) (composer, changed) -> {
        Images.image(null, "Confirm", null, null, Images.FIT, 1.0F, null, (Composer) composer, 0, 4);
        return Unit.INSTANCE;
    }, false, -1947999501);

    private KeypadIcons() {
    }
}
