/*
 * Composite TypeRegistry that asks each registry in factories, in array order, and delegates to
 * the first one that supports the message type.
 */
package unnamed;

public final class MessageInfoRegistry implements TypeRegistry {

    /**
     * Must be set before use; if it is null, both methods throw NullPointerException.
     */
    public TypeRegistry[] factories;

    @Override
    public final boolean isSupported(Class messageType) {
        for (TypeRegistry factory : factories) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final RawMessageInfo2 getFactory(Class messageType) {
        for (TypeRegistry factory : factories) {
            if (factory.isSupported(messageType)) {
                return factory.getFactory(messageType);
            }
        }
        // Reached when no registry supports the type, for example when the array is empty.
        throw new UnsupportedOperationException("No factory is available for message type: "
            + messageType.getName());
    }
}
