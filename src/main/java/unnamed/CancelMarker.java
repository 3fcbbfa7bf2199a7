package unnamed;

/**
 * What a ValueBox holds when a channel read gave no value (as kotlinx's ChannelResult.Failed):
 * the channel was empty or, as CancelledResult, closed.
 */
public class CancelMarker implements CustomValue {
    @Override
    public String toString() {
        return "Failed";
    }
}
