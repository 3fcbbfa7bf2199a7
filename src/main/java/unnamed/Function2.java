package unnamed;

/**
 * Two-argument function, the Kotlin Function2 under the project's name, so that project lambdas
 * pass wherever Kotlin expects (P1, P2) -> R.
 */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
