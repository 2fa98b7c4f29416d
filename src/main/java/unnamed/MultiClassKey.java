/*
 * Key made of three classes for hash-based lookups. equals and hashCode both cover all three
 * classes; the third may be null, and the first two must not be null.
 */
package unnamed;

public final class MultiClassKey {
    public Class firstClass;
    public Class secondClass;
    public Class thirdClass;

    public MultiClassKey(Class cls, Class cls2, Class cls3) {
        this.firstClass = cls;
        this.secondClass = cls2;
        this.thirdClass = cls3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MultiClassKey.class != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        if (!this.firstClass.equals(multiClassKey.firstClass)) {
            return false;
        }
        if (!this.secondClass.equals(multiClassKey.secondClass)) {
            return false;
        }
        if (!CharConstants.nullSafeEquals(this.thirdClass, multiClassKey.thirdClass)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Builds (31*h1 + h2)*31 + h3. Example: class hashes 1 and 2 with a null third give (31 +
        // 2)*31 + 0 = 1023.
        int hashCode2 = (this.secondClass.hashCode() + (this.firstClass.hashCode() * 31)) * 31;
        Class cls = this.thirdClass;
        if (cls != null) {
            hashCode = cls.hashCode();
        } else {
            hashCode = 0;
        }
        return hashCode2 + hashCode;
    }

    @Override
    public final String toString() {
        // The third class is left out of the text.
        return "MultiClassKey{first=" + String.valueOf(this.firstClass) + ", second=" + String.valueOf(this.secondClass) + "}";
    }

    /**
     * Leaves all three fields null; set at least the first two before calling equals or hashCode.
     */
    public MultiClassKey() {
    }
}
