package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Asks the nearest bring-into-view ancestor of [node] to show the bounds that [bounds] gives
 * (null: the node's own bounds); suspends while the ancestor scrolls (AppUiUtils.bringIntoView).
 */
suspend fun runTask(node: DelegatableNode, bounds: () -> Bounds?) {
    val provider = object : Action2 {
        override fun invoke(): Any? = bounds()
    }
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        AppUiUtils.bringIntoView(node, provider, ContinuationAdapter.of(continuation))
    }
}
