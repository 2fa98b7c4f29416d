/*
 * Merges StateFlow, CancellableFlow and FlowCollector into one type without adding members of its
 * own.
 */
package unnamed;

import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public interface ScreenCallbacks extends StateFlow, CancellableFlow, FlowCollector {

}
