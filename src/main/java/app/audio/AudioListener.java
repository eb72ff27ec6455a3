/*
 * Callback with one method, onAudioChanged, which takes no arguments and returns nothing.
 */
package app.audio;

public interface AudioListener {

    void onAudioChanged();
}
