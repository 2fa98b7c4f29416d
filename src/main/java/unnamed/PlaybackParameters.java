package unnamed;

import androidx.media3.common.util.Assertions;
import java.util.Locale;

/**
 * Parameters that apply to playback, including speed setting.
 */
public final class PlaybackParameters {

    /**
     * The default playback parameters: real-time playback.
     */
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f, 1f);

    /**
     * The factor by which playback will be sped up.
     */
    public final float speed;

    /**
     * The factor by which the audio pitch will be scaled.
     */
    public final float pitch;

    /**
     * Speed in thousandths, for example 1.5 gives 1500. It is not part of equals or hashCode.
     */
    public final int roundedSpeed;

    static {
        MathUtils.fieldKey(0);
        MathUtils.fieldKey(1);
    }

    /**
     * Creates new playback parameters with the given speed and pitch factors.
     *
     * @param speed The factor by which playback should be sped up.
     * @param pitch The factor by which the audio pitch should be scaled.
     */
    public PlaybackParameters(float speed, float pitch) {
        // Zero, negative and NaN values are all rejected.
        Assertions.checkArgument(speed > 0f);
        Assertions.checkArgument(pitch > 0f);
        this.speed = speed;
        this.pitch = pitch;
        roundedSpeed = Math.round(speed * 1000f);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PlaybackParameters other = (PlaybackParameters) obj;
        return speed == other.speed && pitch == other.pitch;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        // Raw bits agree with == here because the checks exclude NaN and -0.
        hash = 31 * hash + Float.floatToRawIntBits(speed);
        return 31 * hash + Float.floatToRawIntBits(pitch);
    }

    @Override
    public String toString() {
        Object[] args = {speed, pitch};
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        // Locale.US keeps a dot separator, so the output reads like speed=1.25.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", args);
    }
}
