package unnamed

import android.text.SpannableStringBuilder

/** The spannable copy of a text that emoji spans are set on. */
class SpannableBuilder(text: CharSequence) : SpannableStringBuilder(text)
