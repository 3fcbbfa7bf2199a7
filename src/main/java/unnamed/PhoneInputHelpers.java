package unnamed;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * Checks of the phone number input.
 */
public final class PhoneInputHelpers {
    private PhoneInputHelpers() {
    }

    /**
     * Reports to onValid whether number (digits after the "+") is a valid phone number: read as
     * international, or, failing that, as a national number of the selected country.
     */
    public static void onNumberChanged(String number, CountryEntry current, PhoneNumberParser parser, Emitter onValid) {
        PhoneNumberUtil util = parser.util;
        boolean valid;
        try {
            valid = util.isValidNumber(util.parse(PhoneNumberParser.normalize("+" + number), null));
        } catch (NumberParseException e) {
            valid = false;
        }
        if (!valid && current != null) {
            try {
                valid = util.isValidNumber(util.parse(PhoneNumberParser.normalize(number), current.regionCode));
            } catch (NumberParseException e) {
                valid = false;
            }
        }
        onValid.invoke(valid);
    }
}
