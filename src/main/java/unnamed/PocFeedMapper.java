package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PocFeedMapper implements vf4 {
    public static final PocFeedMapper INSTANCE;

    public static final y77 feedDefinition;

    /**
     * Reads the whole JSON object in one pass. A missing "items" gives an empty feed with no
     * error. A present but wrong-typed "items" is logged, decoded as empty, and flags the response
     * as errored.
     */
    @Override
    public Object b(final h32 decoder) {
        final LogLevel level = LogLevel.WARNING;
        final kl2 raw = kl2.w;
        // Any decoder other than rd4 fails here with ClassCastException.
        final rd4 jsonDecoder = (rd4) decoder;
        final ed4 ser = jsonDecoder.d();
        final le4 root = vd4.e(jsonDecoder.l());
        Object items = root.get("items");
        boolean hadError = false;
        gd4 list = null;
        if (items instanceof gd4) {
            list = (gd4) items;
        } else if (items == null) {
            list = new gd4(raw);
        } else {
            hadError = true;
            final CallableTask errorSupplier = new CallableTask(22, items);
            final LogLevel minLevel = SdkLogger.minLevel;
            SdkLogger.log(level, "PocFeedMapper", errorSupplier);
            list = new gd4(raw);
        }
        boolean error = hadError;
        Collection out = new ArrayList();
        Iterator iterator = list.w.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ud4 element = (ud4) iterator.next();
            Object decoded = null;
            // Each element is decoded on its own. A failing one is logged, dropped and marks the
            // response errored, while later elements still decode.
            try {
                Object value = ser.a(FeedItemSerializers.serializer, element);
                decoded = value;
            } catch (Exception exception) {
                ErrorSupplier errorSupplier = new ErrorSupplier(exception, 1);
                LogLevel minLevel = SdkLogger.minLevel;
                SdkLogger.log(level, "PocFeedMapper", errorSupplier);
                error = true;
                decoded = null;
            }

            Object item = decoded;
            if (decoded != null) {
                out.add(item);
            }
        }

        List feedItems = (List) out;
        Object nextRaw = root.get("next_cursor");
        // The cursor is null unless "next_cursor" is a pe4 that is not an ie4.
        pe4 nextCursor = (pe4) (nextRaw instanceof pe4 ? nextRaw : null);
        pe4 primitive = nextCursor;
        if (nextCursor != null && !(nextCursor instanceof ie4)) {
            primitive = (pe4) nextCursor;
            return new FeedResponse(feedItems, primitive.b(), error);
        } else {
            return new FeedResponse(feedItems, (String) null, error);
        }
    }

    @Override
    public void d(final rl2 encoder, final Object value) {
        throw new IllegalStateException("PocFeed is a wire model; the cache stores FeedPage instead");
    }

    @Override
    public w77 e() {
        return feedDefinition;
    }

    static {
        INSTANCE = new PocFeedMapper();
        String serialName = "PocFeed";
        w77[] descriptors = new w77[0];
        if (!oo7.M0(serialName)) {
            l61 builder = new l61(serialName);
            feedDefinition = new y77(serialName, yo7.g, builder.c.size(), o60.q0(descriptors), builder);
        } else {
            dp2.p("Blank serial names are prohibited");
            feedDefinition = null;
        }
    }
}
