package unnamed;

/**
 * Each callback receives the originating call together with its failure or response.
 */
public interface ResultListener2 {

    void onFailure(gc0 call, Throwable t);
    void onSuccess(gc0 call, ld5 response);

}
