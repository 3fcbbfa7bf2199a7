package unnamed;

import java.util.ArrayList;

/**
 * One signer as the APK signature check collects it: its name, what was read for it (items) and
 * the problems found with it (details, SignatureErrors). Snapshot takes these lists over.
 */
public final class SnapshotSource {
    public final String name;
    public final ArrayList items = new ArrayList();
    public final ArrayList details = new ArrayList();

    public SnapshotSource(String name) {
        this.name = name;
    }
}
