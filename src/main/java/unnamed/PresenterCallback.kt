package unnamed

import kotlinx.coroutines.launch

/**
 * A presenter action chosen by [kind]; 14 (the only one) loads the article list's collection
 * [argument] again, in the presenter's scope on its dispatcher (the retry of an error).
 */
class PresenterCallback(
    @JvmField val kind: Int,
    @JvmField val presenter: Presenter,
    @JvmField val argument: String,
) : () -> Unit {
    override fun invoke() {
        presenter.scope.launch(presenter.dispatcher) { loadArticleList(presenter, argument) }
    }
}
