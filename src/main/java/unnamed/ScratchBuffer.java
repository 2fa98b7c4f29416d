package unnamed;

/**
 * Holds the reader state of the variable-length integers of an EBML stream.
 */
public final class ScratchBuffer {
}
