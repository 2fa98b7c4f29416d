/*
 * Builder that keeps a working message in instance, first obtained from defaultInstance through
 * n(NEW_MUTABLE_INSTANCE). The constructor rejects a default for which q() returns true.
 * buildPartial runs the schema's makeImmutable and then r() on instance when q() is true for it,
 * and returns that same object. ensureOwnInstance, when q() is false for instance, replaces it
 * with a new object from the default that has the old contents merged in. build adds a
 * required-field check and throws UninitializedMessageException when the check fails.
 */
package unnamed;

import com.google.protobuf.UninitializedMessageException;

public abstract class MessageBuilder2 implements Cloneable {
    public final com.google.protobuf.a defaultInstance;
    public com.google.protobuf.a instance;

    public MessageBuilder2(com.google.protobuf.a defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.q()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        } else {
            this.instance = (com.google.protobuf.a)defaultInstance.n(MethodToInvoke.NEW_MUTABLE_INSTANCE);
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The copy comes from the default's NEW_BUILDER result and receives this builder's
        // partially built instance, so both builders then refer to the same object.
        MessageBuilder2 builder = (MessageBuilder2)this.defaultInstance.n(MethodToInvoke.NEW_BUILDER);
        builder.instance = this.buildPartial();
        return builder;
    }

    public final com.google.protobuf.a build() {
        com.google.protobuf.a result = this.buildPartial();
        // For the GET_MEMOIZED_IS_INITIALIZED byte, 1 passes and 0 fails. Any other value lets the
        // schema decide, after which SET_MEMOIZED_IS_INITIALIZED is requested.
        byte byteValue = (Byte)result.n(MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED);
        boolean allInitialized;
        if (byteValue == 1) {
            allInitialized = true;
        } else if (byteValue == 0) {
            allInitialized = false;
        } else {
            allInitialized = SchemaRegistry.INSTANCE.schemaFor(result.getClass()).isInitialized(result);
            result.n(MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED);
        }

        if (!allInitialized) {
            throw new UninitializedMessageException("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
        }

        return result;
    }

    public final com.google.protobuf.a buildPartial() {
        // Both branches return the same object; makeImmutable and r() run only when q() is true
        // for instance.
        if (!this.instance.q()) {
            return this.instance;
        } else {
            com.google.protobuf.a instance = this.instance;
            SchemaRegistry.INSTANCE.schemaFor(instance.getClass()).makeImmutable(instance);
            instance.r();
            return this.instance;
        }
    }

    public final void ensureOwnInstance() {
        // When q() is false, a new instance from the default gets the old contents merged in. The
        // old object is left as it was for anyone still holding it, such as a clone.
        if (!this.instance.q()) {
            com.google.protobuf.a newInstance = (com.google.protobuf.a)this.defaultInstance.n(MethodToInvoke.NEW_MUTABLE_INSTANCE);
            com.google.protobuf.a oldInstance = this.instance;
            SchemaRegistry.INSTANCE.schemaFor(newInstance.getClass()).mergeFrom(newInstance, oldInstance);
            this.instance = newInstance;
        }

    }
}
