/*
 * Receives a WorkManager work id and a boolean each time its state changes.
 */
package unnamed;

import androidx.work.impl.model.WorkGenerationalId;

public interface ItemStateListener {
    void onStateChanged(WorkGenerationalId item, boolean isPassed);
}
