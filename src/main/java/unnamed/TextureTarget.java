/*
 * Names two texture targets, an external OES texture or a regular 2D texture.
 */
package unnamed;

public enum TextureTarget {
    TEXTURE_OES,
    TEXTURE_2D
}
