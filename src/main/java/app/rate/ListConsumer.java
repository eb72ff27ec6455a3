/*
 * Declares a callback that receives a raw, untyped list.
 */
package app.rate;

import java.util.List;

public interface ListConsumer {

    void accept(List l);
}
