package unnamed

import com.welbelor.marketplace.app.R

/** Screen-wide measures: the side margin of feed lists, 16 dp on phones and 24 dp in the tablet layout (Material's margins). */
object ScreenMetrics {
    @JvmStatic
    fun horizontalPadding(): Float {
        val context = Composer.current().consume(ViewKeys.localContext) as android.content.Context
        return if (context.resources.getBoolean(R.bool.onside_is_tablet_layout)) 24f else 16f
    }
}
