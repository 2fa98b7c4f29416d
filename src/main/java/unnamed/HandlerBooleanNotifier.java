/*
 * Posts each boolean change to the host's Handler as message what 1, with the boxed boolean as
 * obj.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class HandlerBooleanNotifier implements ThemeListener {
	public final HandlerHost host;

	public HandlerBooleanNotifier(HandlerHost host) {
		super();
		this.host = host;
	}

	@Override
	public final void onChanged(boolean it) {
		Handler handler = this.host.handler;
		Message message = handler.obtainMessage(1, it);
		handler.sendMessage(message);
	}
}
