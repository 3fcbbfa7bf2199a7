package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.URLSpan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens links of the support screens (articles, attachments, profile and "powered by" links) in
 * the app that handles them, usually the browser. As an object it is the click handler of one link
 * of a rendered HTML text (kind 1: the link is a URLSpan).
 */
public final class LinkOpener implements Function1<Object, Unit> {
    public final int kind;
    public final Object link;
    public final Context context;

    public LinkOpener(int kind, Object link, Context context) {
        this.kind = kind;
        this.link = link;
        this.context = context;
    }

    /** Opens this handler's link; the clicked annotation itself is not needed. */
    @Override
    public Unit invoke(Object clicked) {
        String url = link instanceof URLSpan ? ((URLSpan) link).getURL() : String.valueOf(link);
        open(url, context, null, false);
        return Unit.INSTANCE;
    }

    /**
     * Opens url with the app that handles it, in a task of its own. workspace names the support
     * workspace the link came from (for the log only); separateDocument opens it as a document of
     * its own in the recents list. A missing or malformed link, or one that no app handles, is
     * logged and dropped.
     */
    public static void open(String url, Context context, Object workspace, boolean separateDocument) {
        if (url == null || url.trim().isEmpty()) {
            SdkLogger.log(LogLevel.WARNING, "LinkOpener", () -> "No link to open from " + workspace);
            return;
        }
        Uri uri = Uri.parse(url.trim());
        if (uri.getScheme() == null) {
            uri = Uri.parse("https://" + url.trim());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (separateDocument) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            SdkLogger.log(LogLevel.WARNING, "LinkOpener", () -> "No app opens " + url);
        }
    }
}
