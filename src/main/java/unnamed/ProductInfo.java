package unnamed;

/**
 * An event origin that names the product it is associated with (its id, or null).
 */
public final class ProductInfo extends OriginEvent {
    public final Integer id;

    public ProductInfo(Integer id) {
        this.id = id;
    }
}
