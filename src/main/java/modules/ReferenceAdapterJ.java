/*
 * A singleton one-argument function that casts its argument to ModuleState and returns
 * ResourceKey.resolveJ for it.
 */
package modules;

import kotlin.jvm.functions.Function1;

public class ReferenceAdapterJ implements Function1 {
    public static final ReferenceAdapterJ INSTANCE = new ReferenceAdapterJ();

    @Override
    public Object invoke(Object obj) {
        return ResourceKey.resolveJ((ModuleState) obj);
    }
}
