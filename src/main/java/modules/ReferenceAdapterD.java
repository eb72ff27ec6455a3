/*
 * A singleton one-argument function that casts its argument to ModuleState and returns
 * ResourceKey.resolveD for it.
 */
package modules;

import kotlin.jvm.functions.Function1;

public class ReferenceAdapterD implements Function1 {
    public static final ReferenceAdapterD INSTANCE = new ReferenceAdapterD();

    @Override
    public Object invoke(Object obj) {
        return ResourceKey.resolveD((ModuleState) obj);
    }
}
