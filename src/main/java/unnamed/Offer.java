package unnamed;

/**
 * A paid app the marketplace button can sell: its name, app id, icon address and price.
 */
public final class Offer {
    public final String name;
    public final String appId;
    public final String iconUrl;
    public final Price price;

    public Offer(String name, String appId, String iconUrl, Price price) {
        price.getClass();
        this.name = name;
        this.appId = appId;
        this.iconUrl = iconUrl;
        this.price = price;
    }
}
