/*
 * Camera control that first lets the superclass apply its part, then turns an image-capture
 * config's zero-shutter-lag mode into a CONTROL_ENABLE_ZSL capture request option and adds the
 * result as a stage on the builder. One shared instance is created at class load.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class ZslEnabler extends BaseCameraControl {

    public static final ZslEnabler instance;

    static {
        new SkuDetailsParser(1);
        instance = new ZslEnabler();
    }

    @Override
    public final void applyConfig(ImageCaptureConfig imageCaptureConfig, CameraConfigBuilder cameraConfigBuilder) {
        super.applyConfig(imageCaptureConfig, cameraConfigBuilder);
        // Because the parameter type already guarantees the class, this check fails only for a
        // null config, and that happens after the superclass call has run.
        if (!(imageCaptureConfig instanceof ImageCaptureConfig)) {
            throw new IllegalArgumentException("config is not ImageCaptureConfig");
        }
        CaptureRequestBuilder create = CaptureRequestBuilder.create();
        ConfigOption zslModeOption = ImageCaptureConfig.ZSL_MODE_OPTION;
        if (imageCaptureConfig.containsOption(zslModeOption)) {
            int intValue = ((Integer) imageCaptureConfig.retrieveOption(zslModeOption)).intValue();
            // The key is set only when the config holds a ZSL mode and a ZslQuirk is registered.
            // Otherwise, and for modes other than 0 and 1, the stage carries no ZSL entry.
            if (((ZslQuirk) Quirks.registry.find(ZslQuirk.class)) != null) {
                // Mode 0 turns zero-shutter-lag on, mode 1 turns it off
                if (intValue != 0) {
                    if (intValue == 1) {
                        create.put(CameraOptionConverter.toKey(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.FALSE);
                    }
                } else {
                    create.put(CameraOptionConverter.toKey(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.TRUE);
                }
            }
        }
        // A stage is added on every call, even when it holds no options.
        cameraConfigBuilder.addStage(new CameraOptionConverter(CaptureRequestOptions.build(create), 19));
    }
}
