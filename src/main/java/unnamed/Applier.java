package unnamed;

/** What applied composition changes act on (Compose's Applier): a change given two int arguments. */
public interface Applier {
    void apply(int first, int second);
}
