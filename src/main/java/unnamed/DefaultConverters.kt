package unnamed

import okhttp3.ResponseBody

/** Built-in converters (kind 0): response bodies read as text, Unit for empty answers. */
class DefaultConverters(@JvmField val kind: Int) {
    fun convert(body: ResponseBody, type: Class<*>): Any? = when (type) {
        Unit::class.java, Void::class.java -> { body.close(); Unit }
        ResponseBody::class.java -> body
        else -> body.use { it.string() }
    }
}
