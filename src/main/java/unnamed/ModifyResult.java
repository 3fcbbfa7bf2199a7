package unnamed;

/**
 * What a change of a hash-trie node produced: the new node and how the entry count changed (+1
 * insert, -1 removal, 0 replacement).
 */
public final class ModifyResult {
    public final HashTrieNode root;
    public final int sizeDelta;

    public ModifyResult(HashTrieNode root, int sizeDelta) {
        this.root = root;
        this.sizeDelta = sizeDelta;
    }
}
