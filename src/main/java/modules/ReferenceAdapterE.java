/*
 * A singleton one-argument function that casts its argument to ModuleState and returns
 * ResourceKey.resolveE for it.
 */
package modules;

import kotlin.jvm.functions.Function1;

public class ReferenceAdapterE implements Function1 {
    public static final ReferenceAdapterE INSTANCE = new ReferenceAdapterE();

    @Override
    public Object invoke(Object obj) {
        return ResourceKey.resolveE((ModuleState) obj);
    }
}
