package unnamed;

/**
 * A coordinator's lookahead pass (Compose's LookaheadDelegate): its size and where the lookahead
 * placed it in the coordinator it is placed in (position, packed ints, x high and y low);
 * coordinates answer position questions about it.
 */
public class LookaheadLayer extends Placeable {
    public final CoordinatorNode coordinator;
    public final LayoutCoordinatesWrapper coordinates = new LayoutCoordinatesWrapper(this);
    public long position;

    public LookaheadLayer(CoordinatorNode coordinator) {
        this.coordinator = coordinator;
        coordinator.lookaheadDelegate = this;
    }

    @Override
    public void placeAt(int x, int y) {
        super.placeAt(x, y);
        this.position = IntPair.pack(x, y);
    }

    /**
     * The sum of the lookahead positions from this layer up to ancestor (not included). The
     * stand-in places no layer in a motion frame of reference, so excludingMotionFrame leaves none out.
     */
    public long positionIn(LookaheadLayer ancestor, boolean excludingMotionFrame) {
        long sum = 0L;
        for (LookaheadLayer layer = this; layer != ancestor; layer = layer.coordinator.parentCoordinator.getLookaheadDelegate()) {
            sum = OffsetValue.plus(sum, layer.position);
        }
        return sum;
    }
}
