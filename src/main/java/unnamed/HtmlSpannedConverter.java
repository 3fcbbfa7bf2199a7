/*
 * Converts an Android Spanned into StyledText. It first rebuilds the plain text in one forward
 * pass, wrapping each URL span's text in a url annotation that carries the link style and an
 * opener. It then overlays the remaining spans by their original ranges: bold and italic,
 * underline, strikethrough, foreground colour, and monospace typefaces with a code background.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class HtmlSpannedConverter {
  /**
   * Matches a br tag written as <br>, <br/> or <br />, or a CRLF, CR or LF line ending.
   */
  public static final TextRegex LINE_BREAK = new TextRegex("<br\\s*/?>|\\r\\n|[\\r\\n]", 0);
  /**
   * Matches an opening or closing code tag and captures the slash in group 1; quoted attribute
   * values may contain a > character.
   */
  public static final TextRegex CODE_TAG = new TextRegex("<(/?)code(?:\\s+(?:\"[^\"]*\"|'[^']*'|[^\"'>])*)?>", 0);

  /**
   * style is applied to every link, and codeBackgroundColor becomes the background of monospace
   * ranges.
   */
  public static final StyledText fromSpanned(Spanned spanned, Context context, TextSpanStyle style, long codeBackgroundColor) {
    StyledTextBuilder builder = new StyledTextBuilder();
    StyleSpan[] styleSpans = spanned.getSpans(0, spanned.length(), StyleSpan.class);
    UnderlineSpan[] underlineSpans = spanned.getSpans(0, spanned.length(), UnderlineSpan.class);
    StrikethroughSpan[] strikethroughSpans = spanned.getSpans(0, spanned.length(), StrikethroughSpan.class);
    ForegroundColorSpan[] colorSpans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
    Object[] typefaceSpans = spanned.getSpans(0, spanned.length(), TypefaceSpan.class);
    ArrayList monospaceSpans = new ArrayList<>();
    for (Object span : typefaceSpans) {
      // Only typeface spans whose family is exactly monospace are kept as code; other families are
      // dropped.
      if (Equality.equal(((TypefaceSpan) span).getFamily(), "monospace")) {
        monospaceSpans.add(span);
      }
    }
    URLSpan[] urlSpans = spanned.getSpans(0, spanned.length(), URLSpan.class);
    // Links are sorted by start so the forward pass below can fill the gap before each link in
    // order.
    Arrays.sort(urlSpans, (a, b) -> Integer.compare(spanned.getSpanStart(a), spanned.getSpanStart(b)));
    // the text is appended piecewise around the links; the other spans are styled afterwards by range
    int position = 0;
    for (URLSpan sp : urlSpans) {
      LinkOpener urlWithRel = new LinkOpener(1, sp, context);
      LinkStyles paragraph = new LinkStyles(style, null, null, null);
      UrlLink urlAnnotation = new UrlLink("url", paragraph, urlWithRel);
      int start = spanned.getSpanStart(sp);
      int end = spanned.getSpanEnd(sp);
      // Example: for text see docs here with a link on 4..8, this appends see, then the annotated
      // docs; position becomes 8 and the tail appends here.
      if (start > position) {
        builder.append(spanned.subSequence(position, start).toString());
      }
      int annotationIndex = builder.pushAnnotation(urlAnnotation);
      // The finally pops the annotation even if the append throws, so the builder's annotation
      // stack stays balanced.
      try {
        builder.append(spanned.subSequence(start, end).toString());
      } finally {
        builder.pop(annotationIndex);
      }
      position = end;
    }
    if (position < spanned.length()) {
      builder.append(spanned.subSequence(position, spanned.length()).toString());
    }
    // These ranges use offsets in the original Spanned; they fit the builder because the pass
    // above appended the same characters in the same order.
    for (StyleSpan span : styleSpans) {
      int start = spanned.getSpanStart(span);
      int end = spanned.getSpanEnd(span);
      // Style 1 is bold, 2 is italic and 3 is bold italic; any other style value, such as 0, adds
      // nothing.
      switch (span.getStyle()) {
        case 1:
          builder.addStyle(new TextSpanStyle(0L, 0L, FontWeight.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531), start, end);
          break;
        case 2:
          builder.addStyle(new TextSpanStyle(0L, 0L, null, new FontStyleValue(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527), start, end);
          break;
        case 3:
          builder.addStyle(new TextSpanStyle(0L, 0L, FontWeight.BOLD, new FontStyleValue(1), null, null, null, 0L, null, null, null, 0L, null, null, 65523), start, end);
          break;
      }
    }
    for (UnderlineSpan span : underlineSpans) {
      int start = spanned.getSpanStart(span);
      int end = spanned.getSpanEnd(span);
      builder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorationValue.Underline, null, 61439), start, end);
    }
    for (StrikethroughSpan span : strikethroughSpans) {
      int start = spanned.getSpanStart(span);
      int end = spanned.getSpanEnd(span);
      builder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorationValue.LineThrough, null, 61439), start, end);
    }
    for (ForegroundColorSpan span : colorSpans) {
      int start = spanned.getSpanStart(span);
      int end = spanned.getSpanEnd(span);
      builder.addStyle(new TextSpanStyle(Utils.colorOf(span.getForegroundColor()), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), start, end);
    }
    int count = monospaceSpans.size();
    int index = 0;
    while (index < count) {
      Object item = monospaceSpans.get(index);
      index++;
      TypefaceSpan span = (TypefaceSpan) item;
      int start = spanned.getSpanStart(span);
      int end = spanned.getSpanEnd(span);
      // Monospace ranges get both the monospace family and the code background colour.
      builder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, FontFamilies.MONOSPACE, null, 0L, null, null, null, codeBackgroundColor, null, null, 63455), start, end);
    }
    return builder.build();
  }

  /**
   * The default link style is an underline; code gets ColorValue.unspecified.
   */
  public static StyledText fromSpannedWithDefaults(Spanned spanned, Context context) {
    return fromSpanned(spanned, context,
        new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorationValue.Underline, null, 61439), ColorValue.unspecified);
  }
}
