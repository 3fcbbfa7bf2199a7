package unnamed;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * A country of the phone input: its region code ("DE") and calling code ("49", without "+").
 */
public final class CountryEntry {
    public final String regionCode;
    public final String callingCode;

    public CountryEntry(String regionCode, String callingCode) {
        this.regionCode = regionCode;
        this.callingCode = callingCode;
    }

    /** Every region that libphonenumber knows, by region code. */
    public static List<CountryEntry> all(PhoneNumberUtil util) {
        List<CountryEntry> countries = new ArrayList<>();
        for (String region : new TreeSet<>(util.getSupportedRegions())) {
            countries.add(new CountryEntry(region, String.valueOf(util.getCountryCodeForRegion(region))));
        }
        return countries;
    }

    /** The country's English name with its calling code, e.g. "Germany (+49)". */
    public String label() {
        return new Locale("", regionCode).getDisplayCountry(Locale.ENGLISH) + " (+" + callingCode + ")";
    }
}
