package unnamed;

/**
 * What an app card screen shows: a card being loaded or loaded (CardState), or the load error
 * (CardErrorState).
 */
public interface CardStateValue {
}
