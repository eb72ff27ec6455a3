package app.data;

import kotlin.jvm.functions.Function1;

public interface DataSource {
    /**
     * Registers an observer that receives the source's data.
     */
    void observe(Function1 observer);

    void refresh();
}
