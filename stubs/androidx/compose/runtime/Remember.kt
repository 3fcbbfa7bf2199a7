/* Stand-in for Compose runtime's remember and currentComposer: hand on to the project's composer
   stand-in composing on this thread (unnamed.Composer.current()). */
package androidx.compose.runtime

import unnamed.Composer

/** The composer composing on this thread. */
val currentComposer: Composer
    get() = Composer.current()

/** What [calculation] gave at this place of the composition, made again when one of [keys] changed. */
@Suppress("UNCHECKED_CAST")
fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val composer = Composer.current()
    val slot = composer.rememberedValue()
    if (slot is Remembered && slot.keys.contentEquals(keys)) {
        return slot.value as T
    }
    val value = calculation()
    composer.updateRememberedValue(Remembered(arrayOf(*keys), value))
    return value
}

private class Remembered(val keys: Array<Any?>, val value: Any?)
