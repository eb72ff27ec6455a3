/*
 * Contract for a source that notifies boolean observers and can be asked to refresh.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DataSource {
    void observe(Function1<? super Boolean, Unit> observer);

    void refresh();
}
