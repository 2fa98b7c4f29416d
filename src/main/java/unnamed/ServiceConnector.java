/*
 * Contract that exposes a data class and a Glide DataSource, can start and cancel, and connects at
 * a given Priority with a result callback.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface ServiceConnector {
    Class getDataClass();

    void cancel();

    void connect(Priority serviceRequest, ResultCallback3 resultCallback3);

    DataSource getDescriptor();

    void start();
}
