/*
 * A singleton one-argument function that casts its argument to ModuleState and returns
 * ResourceKey.resolveF for it.
 */
package modules;

import kotlin.jvm.functions.Function1;

public class ReferenceAdapterF implements Function1 {
    public static final ReferenceAdapterF INSTANCE = new ReferenceAdapterF();

    @Override
    public Object invoke(Object obj) {
        return ResourceKey.resolveF((ModuleState) obj);
    }
}
