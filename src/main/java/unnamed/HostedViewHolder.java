package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

/**
 * The Android view group that holds a View shown in a composition (Compose's AndroidViewHolder):
 * owner is the composition's host while attached, location its last position on screen, size its
 * node's packed size and insets the last window insets it got.
 */
public class HostedViewHolder extends ViewGroup {
    public Object owner;
    public final int[] location = new int[2];
    public long size;
    public WindowInsets insets;
    private final View view;

    public HostedViewHolder(Context context, View view) {
        super(context);
        this.view = view;
    }

    /** The hosted view. */
    public View getView() {
        return this.view;
    }

    /**
     * insets as the hosted view sees them: reduced by how far the view sits inside the window (its
     * distance from each edge of the root view).
     */
    public WindowInsets adjustInsets(WindowInsets insets) {
        View root = getRootView();
        int left = Math.max(0, this.location[0]);
        int top = Math.max(0, this.location[1]);
        int right = Math.max(0, root.getWidth() - left - getWidth());
        int bottom = Math.max(0, root.getHeight() - top - getHeight());
        return left == 0 && top == 0 && right == 0 && bottom == 0 ? insets : insets.inset(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.view.getParent() == this) {
            this.view.measure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(this.view.getMeasuredWidth(), this.view.getMeasuredHeight());
        } else {
            setMeasuredDimension(0, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        this.view.layout(0, 0, r - l, b - t);
    }
}
