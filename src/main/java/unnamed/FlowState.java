/*
 * Four stages of a flow; every constant passes 0 to the constructor.
 */
package unnamed;

public enum FlowState {

    UNDEFINED(0),

    SETUP(0),

    MOVING(0),

    FINISHED(0);

    FlowState() {
    }

    FlowState(int value) {
    }
}
