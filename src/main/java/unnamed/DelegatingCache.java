/*
 * Lets a type act as a Cache by forwarding each overridden call unchanged to the Cache returned by
 * delegate(). Option lookups, listener registration and value computation all behave exactly as in
 * that other cache.
 */
package unnamed;

import java.util.Set;

public interface DelegatingCache extends Cache {
    /**
     * Called afresh on every forwarded call, so a delegate() that returns a different Cache
     * changes where later calls go. Returning this would make each default method call itself
     * without end.
     */
    Cache delegate();

    @Override
    default boolean containsKey(androidx.camera.core.impl.Config.Option option) {
        return this.delegate().containsKey(option);
    }

    @Override
    default androidx.camera.core.impl.Config.OptionPriority getEntry(androidx.camera.core.impl.Config.Option option) {
        return this.delegate().getEntry(option);
    }

    @Override
    default Object getValue(androidx.camera.core.impl.Config.Option option) {
        return this.delegate().getValue(option);
    }

    @Override
    default Set getValues(androidx.camera.core.impl.Config.Option option) {
        return this.delegate().getValues(option);
    }

    @Override
    default Object getWithDefault(androidx.camera.core.impl.Config.Option option, Object defaultValue) {
        return this.delegate().getWithDefault(option, defaultValue);
    }

    @Override
    default Set keySet() {
        return this.delegate().keySet();
    }

    @Override
    default void registerListener(ComponentFactoryWrapper componentFactoryWrapper) {
        this.delegate().registerListener(componentFactoryWrapper);
    }

    @Override
    default Object computeValue(androidx.camera.core.impl.Config.Option option, androidx.camera.core.impl.Config.OptionPriority entry) {
        return this.delegate().computeValue(option, entry);
    }
}
