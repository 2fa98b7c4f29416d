/*
 * Forwards audio device additions and removals to an AudioDeviceMonitor. Both callbacks ignore
 * which devices changed and launch the same task over the monitor's listener set.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.Set;

public final class AudioDeviceChangeListener extends AudioDeviceCallback {
	public final AudioDeviceMonitor manager;

	public AudioDeviceChangeListener(AudioDeviceMonitor monitor) {
		super();
		this.manager = monitor;
	}

	@Override
	public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
		AudioDeviceMonitor monitor = this.manager;
		// Calling getClass() only forces a NullPointerException on a null monitor before any task
		// is built.
		monitor.getClass();
		TaskDispatcher dispatcher = DefaultDispatchers.DEFAULT;
		// Task code 5 is shared with the removal callback, so adds and removals are handled
		// identically.
		AudioSessionLambda task = new AudioSessionLambda(monitor, 5);
		Spline.launchForSet((Set) monitor.listeners, task);
	}

	@Override
	public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
		AudioDeviceMonitor monitor = this.manager;
		monitor.getClass();
		TaskDispatcher dispatcher = DefaultDispatchers.DEFAULT;
		AudioSessionLambda task = new AudioSessionLambda(monitor, 5);
		Spline.launchForSet((Set) monitor.listeners, task);
	}
}
