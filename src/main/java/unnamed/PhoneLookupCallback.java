/*
 * A single Emitter class whose mode selects between two callbacks. Mode 0 acts on a yes or no
 * answer. Every other mode reacts to edits of a phone-number field. The four Object fields are
 * cast to different types in each branch, and the two NavigationState fields are written as the
 * input arrives. In the phone branch, the input is stored, parsed with libphonenumber to infer a
 * country, and then passed on to PhoneInputHelpers.onNumberChanged.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.List;

public final class PhoneLookupCallback implements Emitter {
    public final int mode;
    public final Object target;
    public final Object context;
    public final Object query;
    public final Object listener;
    /**
     * Set to the confirmation state in mode 0 and to the raw number text in the phone branch.
     */
    public final NavigationState state;
    /**
     * Set to TRUE when mode 0 is declined, and handed to onNumberChanged inside a StateCallback in
     * the phone branch.
     */
    public final NavigationState flag;

    public PhoneLookupCallback(Object target, Object context, Object query, Object listener, NavigationState state, NavigationState flag, int mode) {
        this.mode = mode;
        this.target = target;
        this.context = context;
        this.query = query;
        this.listener = listener;
        this.state = state;
        this.flag = flag;
    }

    @Override // unnamed.Emitter
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        NavigationState navigationState = this.flag;
        NavigationState navigationState2 = this.state;
        // Local names differ from field names: sender holds this.target and target holds
        // this.listener.
        Object target = this.listener;
        Object query = this.query;
        Object context = this.context;
        Object sender = this.target;
        switch (mode) {
            case 0:
                ActionOwner owner = (ActionOwner) sender;
                Context androidContext = (Context) context;
                String argument = (String) query;
                Launcher closeable = (Launcher) target;
                boolean accepted = ((Boolean) obj).booleanValue();
                // Acceptance runs the action with the owner, context, argument, launcher and
                // state. A refusal sets the flag state to TRUE instead.
                if (accepted) {
                    ActionHelpers.perform(owner, androidContext, argument, closeable, navigationState2);
                } else {
                    navigationState.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                PhoneNumberParser parser = (PhoneNumberParser) sender;
                Iterable<CountryEntry> value = (List) context;
                CountryEntry current = (CountryEntry) query;
                Emitter callback = (Emitter) target;
                String number = (String) obj;
                navigationState2.setValue(number);
                // A leading "+" lets the parse run with a null default region. For example,
                // "4420..." becomes "+4420..." and parses with country code 44.
                String text = "+".concat(number);
                // Throws if the parser is null, before its util is read.
                parser.getClass();
                PhoneNumberUtil phoneUtil = parser.util;
                Pair parsed = null;
                try {
                    Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(PhoneNumberParser.normalize(text), null);
                    String valueOf = String.valueOf(phoneNumber.getNationalNumber());
                    int countryCode = phoneNumber.getCountryCode();
                    parsed = new Pair(valueOf, countryCode);
                } catch (NumberParseException ignored) {
                }
                if (parsed != null) {
                    CountryEntry country = null;
                    String regionCodeForCountryCode = phoneUtil.getRegionCodeForCountryCode((int) parsed.second);
                    // libphonenumber returns "ZZ" for an unknown region, so that value is treated
                    // the same as no region.
                    if (regionCodeForCountryCode == null || regionCodeForCountryCode.equals("ZZ")) {
                        regionCodeForCountryCode = null;
                    }
                    if (regionCodeForCountryCode != null) {
                        country = null;
                        // Takes the first list entry whose regionCode matches according to
                        // StringMatch.areEqual.
                        for (CountryEntry candidate : value) {
                            if (StringMatch.areEqual(candidate.regionCode, regionCodeForCountryCode, true)) {
                                country = candidate;
                                break;
                            }
                        }
                    }
                    // The callback fires only when the matched country differs from the current
                    // one, so repeated edits within the same country do not re-select it.
                    if (country != null && !Equality.areEqual(country.regionCode, current != null ? current.regionCode : null)) {
                        callback.invoke(country);
                    }
                } else if (current == null) {
                    // Without a parsable number, pick the first country whose calling code prefixes the input
                    CountryEntry country = null;
                    // The number is scanned without its "+", so each callingCode is compared
                    // against the raw digits. The first entry in list order wins.
                    for (CountryEntry candidate : value) {
                        if (StringMatch.startsWith(number, candidate.callingCode, false)) {
                            country = candidate;
                            break;
                        }
                    }
                    CountryEntry match = country;
                    if (match != null) {
                        callback.invoke(match);
                    }
                }
                // Runs on every edit, whether or not a country was picked.
                PhoneInputHelpers.onNumberChanged(number, current, parser, new StateCallback(navigationState, 9));
                return unit;
        }
    }
}
