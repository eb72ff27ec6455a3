/*
 * Test of whether some object may be restored from a given saved bundle.
 */
package app.presenter;

import android.os.Bundle;

public interface RestoreCondition {
    boolean accepts(Object obj, Bundle bundle);
}
