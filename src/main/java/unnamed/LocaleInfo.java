/*
 * Caches the device's current UTC offset in minutes and a lowercase language-country tag.
 * updateLocale recomputes both, and the getters call checkInitialized before reading either.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleInfo extends InitializableComponent {
    public long offsetMinutes;

    public String localeTag;

    public LocaleInfo(ServiceContext context) {
        super(context, 0);
    }

    public final String getLocaleTag() {
        checkInitialized();
        return localeTag;
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return offsetMinutes;
    }

    @Override
    public final boolean updateLocale() {
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 15 and 16 are ZONE_OFFSET and DST_OFFSET, both in milliseconds. For
        // example, 3600000 plus 3600000 during daylight time gives 120 minutes.
        int zoneOffset = calendar.get(15);

        offsetMinutes = (calendar.get(16) + zoneOffset) / 60000L;

        Locale locale = Locale.getDefault();
        // Lowercasing with Locale.ENGLISH does not depend on the default locale; language en and
        // country US give en-us.
        String lang = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String localeStr = locale.getCountry().toLowerCase(Locale.ENGLISH);

        localeTag = lang + "-" + localeStr;
        return false;
    }
}
