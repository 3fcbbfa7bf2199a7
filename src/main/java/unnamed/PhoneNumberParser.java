package unnamed;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * Reads typed phone numbers with libphonenumber (util).
 */
public final class PhoneNumberParser {
    public final PhoneNumberUtil util;

    public PhoneNumberParser(PhoneNumberUtil util) {
        this.util = util;
    }

    /** The input with only its digits (any script's, as ASCII), keeping a leading "+". */
    public static String normalize(String text) {
        String digits = PhoneNumberUtil.normalizeDigitsOnly(text);
        return text.trim().startsWith("+") ? "+" + digits : digits;
    }
}
