/*
 * A callback that receives the music volume as a 0 to 1 ratio.
 */
package volume;

public interface VolumeListener {
    void onVolumeChanged(float volume);
}
