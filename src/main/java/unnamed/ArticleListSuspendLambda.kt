/*
 * Loads one help-center collection into the article list state. If that collection is already
 * shown, it stops; otherwise it sets Loading, fetches with the user's attributes, and publishes
 * either an Error or a Content state. Failures and successful views are recorded through the
 * metric tracker. The extension function below wraps its callbacks in a TargetSession and runs it
 * on the given target.
 */
package unnamed

import io.intercom.android.sdk.metrics.MetricTracker

suspend fun loadArticleList(presenter: Presenter, collectionId: String) {
    val genericError = presenter.genericError
    val state = presenter.state
    val entryPoint = presenter.entryPoint
    val metricTracker: MetricTracker = presenter.metricTracker
    // The current UI state is read before Loading is set, so the check below sees what was on
    // screen.
    val current = presenter.uiState.flow.value

    // The requested collection is already shown
    if (current is ArticleListState.Content && current.collectionId == collectionId) return

    // Loading is published before the fetch, so the UI shows it while the request is pending.
    state.update(null, ArticleListState.Loading)

    val services = Services.get()
    val attributes = services.userAttributes.snapshot()
    services.extraAttributes.get().appendTo(attributes)

    // Attribute values are sent as strings via toString.
    val result = presenter.api.fetchCollection(
        collectionId,
        attributes.mapValues { it.value.toString() }
    )

    val next: ArticleListState = when (result) {
        is HttpFailure -> {
            val code = result.code
            metricTracker.failedHelpCenter(
                "help_center",
                "article_list",
                code.toString(),
                entryPoint == "search_browse"
            )

            // A 404 maps to the not-found error. Any other HTTP code maps to the generic error,
            // but the code is still recorded as a string.
            if (code == 404) ArticleListState.Error(presenter.notFoundError) else ArticleListState.Error(genericError)
        }
        is GenericFailure -> {
            metricTracker.failedHelpCenter("help_center", "article_list", null, entryPoint == "search_browse")
            ArticleListState.Error(genericError)
        }
        is RetryableFailure -> {
            metricTracker.failedHelpCenter("help_center", "article_list", null, entryPoint == "search_browse")
            // The error here carries a callback built from the presenter and collectionId, not one
            // of the presenter's shared errors.
            ArticleListState.Error(ActionErrorInfo(0, null, PresenterCallback(14, presenter, collectionId), 15))
        }
        is FetchSuccess -> {
            val collection = result.data
            val list = ArrayList<Any>()

            // Section rows come before article rows.
            list.addAll(collection.sections.map { SectionRow(it.id, it.title) })
            list.addAll(collection.articles.map {
                // 8 hides the summary when it is empty, 0 shows it
                val summaryVisibility = if (it.summary.isEmpty()) 8 else 0
                ArticleRow(
                    ArticleRowModel(it.id, it.title, it.summary, summaryVisibility, it.primaryCount, it.secondaryCount)
                )
            })

            val list2 = ArrayList(list)

            if (presenter.showFooter) {
                // The footer and then the extra section are appended after all rows, in that
                // order.
                list2.add(FooterRow)
            }

            metricTracker.viewedNativeHelpCenter("article_list", presenter.showFooter, entryPoint == "search_browse")

            if (presenter.isExtraSectionEnabled()) {
                list2.add(ExtraSectionRow(presenter.loadExtraSection()))
            }

            ArticleListState.Content(
                collection.id,
                collection.title,
                collection.description,
                collection.articleCount,
                collection.extras,
                list2
            )
        }
    }

    // Every branch ends here, replacing Loading.
    state.update(null, next)
}

suspend fun ApplicationScope.articleListWithContext(
    target: InputTarget,
    setPresent: SessionCallback,
    otherCallback: SessionCallback,
    handler: EventHandler,
    lastCallback: SessionCallback
) {
    runOn(target, TargetSession(this, TargetHandle(target), setPresent, otherCallback, handler, lastCallback, null))
}
