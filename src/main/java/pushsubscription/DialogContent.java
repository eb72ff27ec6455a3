/*
 * Declares show, which takes two-argument functions for the icon and the text, plus a coroutine
 * scope.
 */
package pushsubscription;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public interface DialogContent {
    void show(Function2 icon,
              Function2 text,
              CoroutineScope scope);
}
