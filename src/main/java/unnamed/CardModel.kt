package unnamed

/**
 * A loaded card: its header, the card as the backend sent it and the content built from it.
 */
data class CardModel(val loadedCard: LoadedCard, val card: AppDetails, val content: CardContent2) : CardState.Stage {
    override fun loadedCard(): LoadedCard = loadedCard
}
