/*
 * Exposes a no-argument, Unit-returning function that supplies dialog content.
 */
package agreements;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DialogContentSource {
    Function0<Unit> getContent();
}
