package unnamed;

import android.view.View;

/** Lays out a HostedViewHolder for its node (Compose's layoutAccordingTo); the stand-in's nodes have no size, so the view takes its own. */
public final class HolderLayout {
    private HolderLayout() {
    }

    public static void placeHolder(HostedViewHolder holder, ComposeNode node) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        holder.measure(unspecified, unspecified);
        holder.layout(0, 0, holder.getMeasuredWidth(), holder.getMeasuredHeight());
    }
}
