/*
 * A singleton one-argument function that casts its argument to ModuleState and returns
 * ResourceKey.resolveK for it.
 */
package modules;

import kotlin.jvm.functions.Function1;

public class ReferenceAdapterK implements Function1 {
    public static final ReferenceAdapterK INSTANCE = new ReferenceAdapterK();

    @Override
    public Object invoke(Object obj) {
        return ResourceKey.resolveK((ModuleState) obj);
    }
}
