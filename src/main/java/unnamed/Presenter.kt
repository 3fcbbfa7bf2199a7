package unnamed

import io.intercom.android.sdk.metrics.MetricTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow

/**
 * The help-center article list's view model: publishes the list's [ArticleListState] in [state]
 * (read as [uiState].flow), loads collections through [api] on [dispatcher] (see
 * loadArticleList) and records help-center metrics. [genericError] and [notFoundError] are what
 * an Error state shows; [entryPoint] is where the screen was opened from ("search_browse" when
 * from search); [showFooter] adds the footer row; [extraSection], when given, builds the row
 * after the footer.
 */
class Presenter(
    @JvmField val api: HelpCenterApi,
    @JvmField val metricTracker: MetricTracker,
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val entryPoint: String,
    @JvmField val showFooter: Boolean,
    @JvmField val genericError: Any?,
    @JvmField val notFoundError: Any?,
    private val extraSection: (() -> Any?)?,
) : BaseViewModel() {
    @JvmField
    val state = MutableProfileState(ArticleListState.Loading)

    @JvmField
    val uiState = UiState(state.asStateFlow())

    /** The list's state as a read-only flow. */
    class UiState(@JvmField val flow: StateFlow<Any?>)

    /** The list rows the user has selected (MultiTask kind 15 sets it). */
    var selected: Set<*> = emptySet<Any?>()

    fun isExtraSectionEnabled(): Boolean = extraSection != null

    fun loadExtraSection(): Any? = extraSection?.invoke()
}
