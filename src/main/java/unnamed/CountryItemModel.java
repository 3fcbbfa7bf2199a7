package unnamed;

import io.intercom.android.sdk.models.Attribute;

/** A country row of the attribute picker; a "phone" attribute shows the country's flag. */
public final class CountryItemModel {
    public final Attribute attribute;

    public CountryItemModel(Attribute attribute) {
        this.attribute = attribute;
    }
}
