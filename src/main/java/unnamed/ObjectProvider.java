package unnamed;

import dagger.internal.Factory;

/**
 * The name the generated factories (…_Factory) implement: Dagger's Factory, a Provider.
 */
public interface ObjectProvider<T> extends Factory<T> {
}
