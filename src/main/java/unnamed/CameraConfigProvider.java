/*
 * Builds a fresh mutable options set for a use case. It holds a config unpacker, private image
 * input format, EglCore as target class and a target name. It reports repeating metering.
 */
package unnamed;

import android.graphics.ImageFormat;

import java.util.UUID;

public final class CameraConfigProvider implements UseCaseSettings {

	public final MutableOptions config;

	public CameraConfigProvider() {
		MutableOptions config = MutableOptions.create();
		config.put(UseCaseSettings.CONFIG_UNPACKER, new ConfigUnpacker());
		config.put(ImageInputOptions.INPUT_FORMAT, ImageFormat.PRIVATE);
		config.put(TargetOptions.TARGET_CLASS, EglCore.class);
		// The random UUID suffix gives each provider a distinct target name, for example
		// "…EglCore-<uuid>".
		config.put(TargetOptions.TARGET_NAME, EglCore.class.getCanonicalName() + "-" + UUID.randomUUID());
		this.config = config;
	}

	@Override
	public final UseCaseKind getMeteringType() {
		return UseCaseKind.METERING_REPEATING;
	}

	@Override
	public final Cache getConfig() {
		return this.config;
	}
}
