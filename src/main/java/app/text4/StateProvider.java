/*
 * Declares a single method that supplies a Compose State.
 */
package app.text4;

import androidx.compose.runtime.State;

public interface StateProvider {
    State provideState();
}
