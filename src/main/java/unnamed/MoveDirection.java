/*
 * Three move choices: up, down, or closest.
 */
package unnamed;

public enum MoveDirection {
    UP,DOWN,CLOSEST;

    MoveDirection() {
    }

}
