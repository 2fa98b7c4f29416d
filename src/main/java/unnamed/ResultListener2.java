/*
 * Callback with separate methods for a failed call and a successful response.
 */
package unnamed;

public interface ResultListener2 {

    void onFailure(Call2 call, Throwable t);
    void onSuccess(Call2 call, retrofit2.Response response);

}
