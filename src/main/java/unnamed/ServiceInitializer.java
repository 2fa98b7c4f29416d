/*
 * Registers each ZoneRulesProvider that ServiceLoader finds, so time-zone rules declared as
 * services become available to the threeten backport.
 */
package unnamed;

import java.util.Iterator;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

public final class ServiceInitializer extends ZoneRulesInitializer {

    @Override

    public final void initializeProviders() {

        // Using ZoneRulesProvider's own class loader, instead of the thread context loader that
        // ServiceLoader.load(Class) would use, finds the services visible to the library.
        Iterator iterator = ServiceLoader.load(ZoneRulesProvider.class, ZoneRulesProvider.class.getClassLoader()).iterator();

        while (iterator.hasNext()) {

            ZoneRulesProvider service2 = (ZoneRulesProvider) iterator.next();

            try {

                ZoneRulesProvider.registerProvider(service2);

            } catch (ServiceConfigurationError error) {

                // providers blocked by a security manager are skipped
                if (!(error.getCause() instanceof SecurityException)) {

                    // Any other error ends the loop, so providers after the failing one are never
                    // registered.
                    throw error;

                }

            }

        }

    }

}
