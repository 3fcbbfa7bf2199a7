package unnamed;

import java.util.List;

/** The developer's contact details as the developer screen lists them (ContactEntry rows). */
public final class DeveloperDetails {
    public final List entries;

    public DeveloperDetails(List entries) {
        this.entries = entries;
    }
}
