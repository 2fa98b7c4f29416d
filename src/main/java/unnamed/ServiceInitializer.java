package unnamed;

import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

public final class ServiceInitializer extends Initializer {

    @Override

    public final void initialize() {

        // Loading through Service2's own class loader means discovery does not depend on the
        // calling thread's context loader.
        Iterator iterator = ServiceLoader.load(Service2.class, Service2.class.getClassLoader()).iterator();

        while (iterator.hasNext()) {

            Service2 service2 = (Service2) iterator.next();

            try {

                Service2.register(service2);

            } catch (ServiceConfigurationError error) {

                // providers blocked by a security manager are skipped
                if (!(error.getCause() instanceof SecurityException)) {

                    // Rethrowing ends the loop, so providers after the failing one are never
                    // registered.
                    throw error;

                }

            }

        }

    }

}
