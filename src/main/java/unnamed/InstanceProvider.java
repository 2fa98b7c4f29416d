package unnamed;

import javax.inject.Provider;

/**
 * The name the appointment injectors and factories give their holders: Dagger's Provider.
 */
public interface InstanceProvider<T> extends Provider<T> {
}
