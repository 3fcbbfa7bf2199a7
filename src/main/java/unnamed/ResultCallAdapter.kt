package unnamed

import java.lang.reflect.Type

/** Adapts a remote call to the result type a service method declares. */
interface ResultCallAdapter {
    fun getType(): Type

    fun wrapWithExecutor(np: RemoteCall): Any
}
