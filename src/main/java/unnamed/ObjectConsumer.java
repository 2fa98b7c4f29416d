/*
 * Callback that takes one untyped value and returns nothing.
 */
package unnamed;

public interface ObjectConsumer {

    void accept(Object value);

}
