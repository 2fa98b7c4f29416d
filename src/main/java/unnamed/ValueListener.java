/*
 * Single-method callback that receives a Callback4 value through onValue.
 */
package unnamed;

public interface ValueListener {
    void onValue(Callback4 value);
}
