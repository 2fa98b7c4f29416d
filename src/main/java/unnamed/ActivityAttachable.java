/*
 * Contract for objects that are handed a ComponentActivity through one attach call.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public interface ActivityAttachable {
	void attach(ComponentActivity activity);
}
