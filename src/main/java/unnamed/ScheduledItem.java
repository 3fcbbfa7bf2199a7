package unnamed;

/** An item waiting in a schedule; a {@link RankedItem} also carries its rank. */
public interface ScheduledItem {
}
