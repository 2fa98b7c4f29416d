/*
 * Holds one mutable static int constant named for playback speed controls.
 */
package unnamed;

public abstract class ExoControlsIds {
    public static int exo_controls_playback_speeds = 2130903040;
}
