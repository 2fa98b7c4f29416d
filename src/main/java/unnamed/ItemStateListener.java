package unnamed;

public interface ItemStateListener {
    /**
     * Reports a state change for item; isPassed carries the new state.
     */
    void onStateChanged(Item item, boolean isPassed);
}
