package unnamed;

/**
 * No call order between start, connect and cancel is enforced by this interface.
 */
public interface ServiceConnector {
    Class getDataClass();

    void cancel();

    void connect(ServiceRequest serviceRequest, ResultCallback3 resultCallback3);

    ServiceDescriptor getDescriptor();

    void start();
}
