package unnamed;

/**
 * Key that FabKeyPair compares by equals and hashCode.
 */
public interface FabTarget {
}
