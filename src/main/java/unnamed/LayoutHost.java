/*
 * Declares a layout host: listener setter, reset and release, callbacks, layout spec, parent,
 * depth and a relayout request.
 */
package unnamed;

public interface LayoutHost extends NumericSource {
    void setListener(LayoutListener listener);

    void reset();

    void release();

    LayoutCallbacks getCallbacks();

    LayoutSpec getLayout();

    LayoutHost getParent();

    int getDepth();

    void requestLayout();
}
