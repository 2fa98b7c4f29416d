package unnamed;

import android.util.SparseArray;

public final class SparseTrieNode {

  public final SparseArray<SparseTrieNode> children;
  public CodepointTable value;

  public SparseTrieNode(int initialChildrenCapacity) {
    children = new SparseArray<>(initialChildrenCapacity);
  }

  /**
   * Recursively inserts a {@link CodepointTable} into this subtree. A {@link CodepointTable} is
   * inserted by traversing to the node which represents the final codepoint in the {@link
   * CodepointTable}.
   *
   * @param codes The {@link CodepointTable} to insert.
   * @param start The first index to insert.
   * @param end The last index to insert.
   */
  public final void insert(CodepointTable codes, int start, int end) {
    // One trie level per codepoint from start to end inclusive. For codepoints [a, b],
    // insert(codes, 0, 1) builds root→a→b and stores codes on b.
    int codepoint = codes.getCodepoint(start);
    SparseArray<SparseTrieNode> children = this.children;
    SparseTrieNode child;
    if (children == null) {
      child = null;
    } else {
      child = children.get(codepoint);
    }
    // Existing nodes are reused, so shared prefixes share nodes. Inserting the same path again
    // replaces the stored value.
    if (child == null) {
      child = new SparseTrieNode(/* initialChildrenCapacity= */ 1);
      children.put(codes.getCodepoint(start), child);
    }
    if (end > start) {
      child.insert(codes, start + 1, end);
    } else {
      child.value = codes;
    }
  }
}
