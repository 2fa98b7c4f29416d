package unnamed;

public interface TouchExplorationListener {
    /**
     * Receives the new touch exploration state; true means enabled.
     */
    void onTouchExplorationStateChanged(boolean enabled);
}
