/*
 * Value key of three strings whose equality and hash both use all three fields.
 */
package unnamed;

public final class TripleKey {

    public final String kind;
    public final String title;
    public final String path;

    public TripleKey(String kind, String title, String path) {
        this.kind = kind;
        this.title = title;
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other != null && TripleKey.class == other.getClass()) {
            TripleKey that = (TripleKey)other;
            return !ObjectUtils.areEqual(this.kind, that.kind)?false:(!ObjectUtils.areEqual(this.title, that.title)?false:ObjectUtils.areEqual(this.path, that.path));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // kind is hashed without a null check, so a null kind throws here while a null title or
        // path counts as 0; hash codes 1, 2 and 3 give (31·1+2)·31+3 = 1026.
        int result = 31 * this.kind.hashCode();
        String value = this.title;
        int hash;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        hash = (result + hash) * 31;
        value = this.path;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }
        return hash + result;
    }
}
