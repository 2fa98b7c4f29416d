package unnamed;

/**
 * Combines three interfaces and declares no members of its own.
 */
public interface ScreenCallbacks extends ScreenLifecycle , DataStoreData, FlowCollector {

}
