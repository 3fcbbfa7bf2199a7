/*
 * Runs a scoped session for a view, sharing one atomic pending slot across runs. It delegates
 * ApplicationScope to the given scope.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference

class ViewStateCollector(
    val view: View,
    val inputHost: InputHost,
    val scope: ApplicationScope
) : ApplicationScope by scope {

    val pending = AtomicReference<Any?>(null)

    suspend fun collect(request: SessionRequest): Nothing {
        val factory = SessionFactory(0, request, this)
        val block = SessionBlock(3, null, this)
        runScoped(SessionRunner(factory, pending, block, null, 16))
    }

}
