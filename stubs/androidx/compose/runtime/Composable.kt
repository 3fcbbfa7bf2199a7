/* Stand-in for Compose runtime's @Composable: marks a composable function. Without the Compose
   compiler plugin it changes nothing; such functions compose through the project's composer
   stand-in (unnamed.Composer.current()). */
package androidx.compose.runtime

/** Marks a function that composes UI. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable
