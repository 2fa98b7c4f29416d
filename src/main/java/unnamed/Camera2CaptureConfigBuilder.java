/*
 * Builds a camera session setup from use-case settings. fromConfig starts from the default session
 * stored in the settings, copying its template, callbacks and repeating options. It then layers
 * the settings' own template, callbacks, stabilization modes, camera id, stream use case and, for
 * previews, a tonemap option on top. Callers may add surfaces, callbacks and options before build
 * snapshots everything into a SessionSetup. The callback lists skip duplicates, and requestBuilder
 * collects the request-level state.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Camera2CaptureConfigBuilder extends CaptureConfigBase {
   /**
    * Every call registers the callback with the request builder, but the single-capture list
    * receives it only once; a callback already present by equals is not appended again.
    */
   public final void addCaptureCallback(CaptureCallbackBase callback) {
      this.requestBuilder.addCaptureCallback(callback);
      if (!this.singleCaptureCallbacks.contains(callback)) {
         this.singleCaptureCallbacks.add(callback);
      }

   }

   public final void addSessionOption(Cache options) {
      this.requestBuilder.addOptions(options);
   }

   /**
    * Adds one output and its surface together, so the output list and the request builder's
    * surface list grow in step. A null dynamic range throws NullPointerException before either
    * list is touched.
    */
   public final void addSurface(mn1 surface, tv1 dynamicRange) {
      FetchResult outputBuilder = OutputSpec.builder(surface);
      if (dynamicRange != null) {
         outputBuilder.dynamicRange = dynamicRange;
         OutputSpec output = outputBuilder.build();
         this.outputs.add(output);
         this.requestBuilder.surfaces.add(surface);
      } else {
         throw new NullPointerException("Null dynamicRange");
      }
   }

   /**
    * Each list is copied into a new ArrayList, so later calls on this builder do not change the
    * returned setup's lists; the request comes from requestBuilder.build().
    */
   public final SessionSetup build() {
      return new SessionSetup(new ArrayList(this.outputs), new ArrayList(this.deviceStateCallbacks), new ArrayList(this.sessionStateCallbacks), new ArrayList(this.singleCaptureCallbacks), new ArrayList(this.errorListeners), this.requestBuilder.build(), this.inputConfig, this.postviewOutput);
   }

   // Builds the session configuration from the defaults and options stored in the use case settings.
   public static Camera2CaptureConfigBuilder fromConfig(UseCaseSettings config, Size size) {
      // A config without an unpacker option is rejected: the else branch throws
      // IllegalStateException naming the target, or the config's toString when no target name is
      // set.
      SessionOptionUnpacker unpacker = (SessionOptionUnpacker)config.retrieveOption(UseCaseSettings.OPTION_UNPACKER_OPTION, null);
      if (unpacker != null) {
         Camera2CaptureConfigBuilder builder = new Camera2CaptureConfigBuilder();
         // The template type starts from the empty setup and is replaced by the default session's
         // repeating template when one exists. The config's TEMPLATE_TYPE_OPTION, read further
         // down with this value as its default, overrides both.
         int templateType = SessionSetup.emptySetup().repeatingConfig.templateType;
         SessionSetup defaultSession = (SessionSetup)config.retrieveOption(UseCaseSettings.DEFAULT_SESSION_OPTION, null);
         Iterator deviceIterator;
         CameraDevice.StateCallback deviceCallback;
         List sessionCallbacks;
         Iterator sessionIterator;
         CameraCaptureSession.StateCallback sessionCallback;
         ImmutableOptions implementationOptions;
         // Default session callbacks are copied in order, skipping duplicates, before the config's
         // own callbacks are added further down, so defaults come first in each list.
         if (defaultSession != null) {
            RequestConfig repeatingConfig = defaultSession.repeatingConfig;
            templateType = repeatingConfig.templateType;
            deviceIterator = defaultSession.deviceStateCallbacks.iterator();

            while(deviceIterator.hasNext()) {
               deviceCallback = (CameraDevice.StateCallback)deviceIterator.next();
               if (!builder.deviceStateCallbacks.contains(deviceCallback)) {
                  builder.deviceStateCallbacks.add(deviceCallback);
               }
            }

            sessionCallbacks = defaultSession.sessionStateCallbacks;
            sessionIterator = sessionCallbacks.iterator();

            while(sessionIterator.hasNext()) {
               sessionCallback = (CameraCaptureSession.StateCallback)sessionIterator.next();
               if (!builder.sessionStateCallbacks.contains(sessionCallback)) {
                  builder.sessionStateCallbacks.add(sessionCallback);
               }
            }

            builder.requestBuilder.addAllCaptureCallbacks(repeatingConfig.captureCallbacks);
            implementationOptions = ImmutableOptions.EMPTY;
            implementationOptions = repeatingConfig.options;
         } else {
            implementationOptions = ImmutableOptions.EMPTY;
         }

         RequestConfigBuilder requestBuilder = builder.requestBuilder;
         requestBuilder.getClass();
         // The request options are reset from the default session's repeating options, or from
         // empty ones without a default session; everything added after this line layers on top.
         requestBuilder.options = MutableOptions.copyOf(implementationOptions);
         if (config instanceof PreviewSettings) {
            Rational defaultRatio = AspectRatioDefaults.DEFAULT_RATIO;
            TonemapQuirk quirk = (TonemapQuirk)QuirkRegistry.quirks.get(TonemapQuirk.class);
            // Tonemap mode is forced only for previews on devices with TonemapQuirk whose size
            // ratio differs from AspectRatioDefaults.DEFAULT_RATIO. Rational reduces its terms, so
            // 1920x1080 compares as 16/9 and 1440x1080 as 4/3.
            if (quirk != null) {
               int width = size.getWidth();
               int height = size.getHeight();
               Rational ratio = new Rational(width, height);
               if (!AspectRatioDefaults.DEFAULT_RATIO.equals(ratio)) {
                  MutableOptions tonemapOptions = MutableOptions.create();
                  tonemapOptions.insert(CameraOptions.keyFor(CaptureRequest.TONEMAP_MODE), 2);
                  ImmutableOptions tonemapBundle = ImmutableOptions.from(tonemapOptions);
                  requestBuilder = builder.requestBuilder;
                  CameraOptions tonemapConfig = new CameraOptions(tonemapBundle, 19);
                  requestBuilder.addOptions(tonemapConfig);
               }
            }
         }

         requestBuilder = builder.requestBuilder;
         Integer configuredTemplate = (Integer)config.retrieveOption(CameraOptions.TEMPLATE_TYPE_OPTION, templateType);
         requestBuilder.templateType = configuredTemplate;
         // When the config sets no device callback, a new no-op instance is added in its place;
         // the session callback below follows the same rule.
         deviceCallback = (CameraDevice.StateCallback)config.retrieveOption(CameraOptions.DEVICE_STATE_CALLBACK_OPTION, new NoOpDeviceStateCallback());
         if (!builder.deviceStateCallbacks.contains(deviceCallback)) {
            builder.deviceStateCallbacks.add(deviceCallback);
         }

         sessionCallback = (CameraCaptureSession.StateCallback)config.retrieveOption(CameraOptions.SESSION_STATE_CALLBACK_OPTION, new NoOpSessionStateCallback());
         if (!builder.sessionStateCallbacks.contains(sessionCallback)) {
            builder.sessionStateCallbacks.add(sessionCallback);
         }

         CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback)config.retrieveOption(CameraOptions.CAPTURE_CALLBACK_OPTION, new NoOpCaptureCallback());
         // The capture callback is wrapped in a CaptureCallbackHolder and goes through
         // addCaptureCallback, so it reaches both the request builder and the single-capture list.
         builder.addCaptureCallback(new CaptureCallbackHolder(captureCallback));
         // Stabilization modes are written only when nonzero, so a value of 0 leaves the request
         // builder's own setting in place.
         int previewStabilization = (Integer)config.retrieveOption(UseCaseSettings.PREVIEW_STABILIZATION_OPTION, 0);
         if (previewStabilization != 0 && previewStabilization != 0) {
            requestBuilder = builder.requestBuilder;
            requestBuilder.previewStabilization = previewStabilization;
         }

         int videoStabilization = config.getVideoStabilization();
         if (videoStabilization != 0) {
            if (videoStabilization != 0) {
               requestBuilder = builder.requestBuilder;
               requestBuilder.videoStabilization = videoStabilization;
            } else {
               requestBuilder = builder.requestBuilder;
               requestBuilder.getClass();
            }
         }

         MutableOptions extraOptions = MutableOptions.create();
         OptionKey cameraIdOption = CameraOptions.PHYSICAL_CAMERA_ID_OPTION;
         // cameraId is null when the config has no physical camera id, and it is inserted as is.
         String cameraId = (String)config.retrieveOption(cameraIdOption, (Object)null);
         extraOptions.insert(cameraIdOption, cameraId);
         OptionKey streamUseCaseOption = CameraOptions.STREAM_USE_CASE_OPTION;
         // The stream use case defaults to -1 when unset; the getClass call throws
         // NullPointerException if the option holds null.
         Long streamUseCase = (Long)config.retrieveOption(streamUseCaseOption, -1L);
         streamUseCase.getClass();
         extraOptions.insert(streamUseCaseOption, streamUseCase);
         builder.requestBuilder.addOptions(extraOptions);
         // Options from CaptureRequestCallback.of(config) are added last, after the physical
         // camera id and the stream use case.
         builder.requestBuilder.addOptions(CaptureRequestCallback.of(config).build());
         return builder;
      } else {
         String description = config.toString();
         StringBuilder message = new StringBuilder();
         message.append("Implementation is missing option unpacker for ");
         message.append((String)config.retrieveOption(TargetOptions.TARGET_NAME, description));
         throw new IllegalStateException(message.toString());
      }
   }
}
