package agreements;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the dialog content as a no-argument function.
 */
public interface DialogContentSource {
    Function0 getContent();
}
