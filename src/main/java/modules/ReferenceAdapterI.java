/*
 * A singleton one-argument function that casts its argument to ModuleState and returns
 * ResourceKey.resolveI for it.
 */
package modules;

import kotlin.jvm.functions.Function1;

public class ReferenceAdapterI implements Function1 {
    public static final ReferenceAdapterI INSTANCE = new ReferenceAdapterI();

    @Override
    public Object invoke(Object obj) {
        return ResourceKey.resolveI((ModuleState) obj);
    }
}
