package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * What the app card views need of the device: the screen's longer side in pixels (read when asked,
 * so it follows configuration changes), the platform helper, and how dates are written.
 */
public final class AppCardContext {
    /** Update dates on the cards, such as "12 Mar 2024". */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);

    public final ValueSupplier screenWidth;
    public final AppContextHelper platform;

    public AppCardContext(Function0 screenWidth, AppContextHelper platform) {
        screenWidth.getClass();
        this.screenWidth = screenWidth::invoke;
        this.platform = platform;
    }
}
