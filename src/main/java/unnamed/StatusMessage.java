/*
 * Produces a value on demand from a kind number and a piece of text held in fields. Most kinds
 * join a fixed phrase to detail through Throw.concat, Throw.wrap or String.concat and return the
 * text. Kinds 20 and 21 return EditableText objects built around detail instead. Kinds 6 and 7
 * leave the switch and return detail, the latter with a prefix.
 */
package unnamed;

import com.welbelor.store.core.applibrary.android.InstallResultReceiver;

/**
 * Builds a log message, or a value, of the given kind around a single piece of text.
 */
public final class StatusMessage implements ValueSupplier {
    public final int kind;
    public final String detail;

    public StatusMessage(final String detail, int kind) {
        this.kind = kind;
        this.detail = detail;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        String detail = this.detail;
        // Each kind has its own case; any kind not listed, negative ones included, falls to the
        // default phrase.
        switch (kind) {
            case 0:
                return Throw.concat("No launch intent for ", detail);
            case 1:
                // String.concat throws NullPointerException on a null detail, so the kinds using
                // it need non-null text.
                return "No uninstall activity for ".concat(detail);
            case 2:
                return "Uninstall request denied for ".concat(detail);
            case 3:
                return Throw.wrap("No resumed activity for ", detail, "; asking from the application context");
            case 4:
                return Throw.concat("Could not post completion notification for ", detail);
            case 5:
                return Throw.concat("Download failed for ", detail);
            case 6:
                // Leaves the switch, so detail is returned unchanged.
                break;
            case 7:
                // Reassigns the local detail only, so the field keeps the plain text.
                detail = Throw.concat("App card loaded: ", detail);
                break;
            case 8:
                return Throw.concat("No activity to share ", detail);
            case 9:
                return Throw.concat("Refusing to open non-http(s) URL: ", detail);
            case 10:
                return Throw.concat("No browser to open ", detail);
            case 11:
                return Throw.concat("No mail client to write to ", detail);
            case 12:
                return Throw.wrap("Cannot write ", detail, ", keeping it in memory only");
            case 13:
                return "Cannot remove ".concat(detail);
            case 14:
                return Throw.concat("Could not acknowledge install result ", detail);
            case 15:
                {
                    return "Could not queue install result for ".concat(detail);
                }
            case 16:
                return Throw.wrap("Install result for ", detail, " queued until the library is ready");
            case 17:
                return Throw.wrap("Install permission is not granted; refusing ", detail, " before anything is held");
            case 18:
                return Throw.wrap("No way to ask about ", detail, " now; abandoning");
            case 19:
                return "Installed ".concat(detail);
            case 20:
                {
                    int length = detail.length();
                    // The range starts and ends at the text's length, an empty span placed after
                    // the last character; e.g. "abc" gives range(3, 3).
                    return Checks.stateOf(new EditableText(4, ListUtils.range(length, length), detail));
                }
            case 21:
                // An empty range at position 0, before the first character.
                return new EditableText(0, ListUtils.range(0, 0), detail);
            case 22:
                return Throw.concat("Could not create a session for ", detail);
            default:
                return Throw.concat("Could not stage ", detail);
        }
        return detail;
    }
}
