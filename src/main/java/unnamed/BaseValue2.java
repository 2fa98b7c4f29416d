/*
 * Holds a Glide transition factory that defaults to the no-transition factory. Equality and
 * hashing use only that factory, so any two BaseValue2 instances, even of different subclasses,
 * are equal when their factories are.
 */
package unnamed;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;

public abstract class BaseValue2 implements Cloneable {
    public TransitionFactory value;

    public BaseValue2() {
        this.value = NoTransition.getFactory();
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (object instanceof BaseValue2) {
            BaseValue2 other = (BaseValue2) object;
            return CharConstants.nullSafeEquals(this.value, other.value);
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        TransitionFactory value = this.value;
        if (value != null) {
            return value.hashCode();
        }
        // The field is public and can be set to null; a null factory hashes to 0.
        return 0;
    }

    @Override // java.lang.Object
    public final BaseValue2 clone() {
        try {
            // Shallow copy: the clone shares the same factory object.
            return (BaseValue2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
