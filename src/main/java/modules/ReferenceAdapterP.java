/*
 * A singleton one-argument function that casts its argument to ScopeInfo and returns
 * ActionsContainer.actionsForTag for it.
 */
package modules;

import scopes.ScopeInfo;

import kotlin.jvm.functions.Function1;

public class ReferenceAdapterP implements Function1 {
    public static final ReferenceAdapterP INSTANCE = new ReferenceAdapterP();

    @Override
    public Object invoke(Object obj) {
        return ActionsContainer.actionsForTag((ScopeInfo) obj);
    }
}
