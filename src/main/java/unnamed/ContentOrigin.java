/*
 * A three-valued enum whose constants SOURCE, TRANSFORMED and NONE have ordinals 0, 1 and 2.
 */
package unnamed;

public enum ContentOrigin {
    SOURCE,
    TRANSFORMED,
    NONE
}
