/*
 * A singleton one-argument function that casts its argument to ModuleState and returns
 * EventWinner.ownerFromModule for it.
 */
package modules;

import kotlin.jvm.functions.Function1;

public class ReferenceAdapterN implements Function1 {
    public static final ReferenceAdapterN INSTANCE = new ReferenceAdapterN();

    @Override
    public Object invoke(Object obj) {
        return EventWinner.ownerFromModule((ModuleState) obj);
    }
}
