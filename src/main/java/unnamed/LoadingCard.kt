package unnamed

/**
 * A card still loading: the header built from the arguments, shown until the card arrives.
 */
data class LoadingCard(val loadedCard: LoadedCard, val arguments: CardArguments) : CardState.Stage {
    override fun loadedCard(): LoadedCard = loadedCard
}
