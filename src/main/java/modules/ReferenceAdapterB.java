/*
 * A singleton one-argument function that casts its argument to ModuleState and returns
 * ResourceKey.resolveC for it.
 */
package modules;

import kotlin.jvm.functions.Function1;

public class ReferenceAdapterB implements Function1 {
    public static final ReferenceAdapterB INSTANCE = new ReferenceAdapterB();

    @Override
    public Object invoke(Object obj) {
        return ResourceKey.resolveC((ModuleState) obj);
    }
}
