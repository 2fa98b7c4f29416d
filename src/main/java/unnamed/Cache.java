package unnamed;

import androidx.camera.core.impl.Config;

import java.util.Set;

/**
 * Read access to a set of configuration options, as DelegatingCache forwards it.
 */
public interface Cache {
    boolean containsKey(Config.Option option);

    Config.OptionPriority getEntry(Config.Option option);

    Object getValue(Config.Option option);

    Set getValues(Config.Option option);

    Object getWithDefault(Config.Option option, Object defaultValue);

    Set keySet();

    void registerListener(ComponentFactoryWrapper componentFactoryWrapper);

    Object computeValue(Config.Option option, Config.OptionPriority entry);
}
