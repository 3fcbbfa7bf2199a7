package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A link annotation of a text (Compose's LinkAnnotation.Url): its address, styles and the handler a tap on it runs. */
public final class UrlLink {
    public final String url;
    public final LinkStyles styles;
    public final Function1<Object, Unit> listener;

    public UrlLink(String url, LinkStyles styles, Function1<Object, Unit> listener) {
        this.url = url;
        this.styles = styles;
        this.listener = listener;
    }
}
