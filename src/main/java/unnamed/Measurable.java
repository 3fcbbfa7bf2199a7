package unnamed;

/** A measured child of a layout: getSize is its size along the layout's main axis, in pixels. */
public interface Measurable {
    int getSize();
}
