/*
 * A singleton one-argument function that casts its argument to ModuleState and returns
 * ResourceKey.resolveB for it.
 */
package modules;

import kotlin.jvm.functions.Function1;

public class ReferenceAdapterC implements Function1 {
    public static final ReferenceAdapterC INSTANCE = new ReferenceAdapterC();

    @Override
    public Object invoke(Object obj) {
        return ResourceKey.resolveB((ModuleState) obj);
    }
}
