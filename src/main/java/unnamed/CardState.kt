package unnamed

/**
 * The app card screen shows a card: still loading (LoadingCard, with what the arguments already
 * tell) or loaded (CardModel).
 */
data class CardState(val stage: Stage) : CardStateValue {
    /** A stage of the card; both stages have a header. */
    sealed interface Stage {
        fun loadedCard(): LoadedCard
    }
}
