/*
 * A singleton one-argument function that casts its argument to Odds2Outcome and returns
 * ActionsContainer.actionsFor for it. A wrong argument type throws ClassCastException.
 */
package modules;

import kotlin.jvm.functions.Function1;

import outcomes.Odds2Outcome;

public class ReferenceAdapterO implements Function1 {
    public static final ReferenceAdapterO INSTANCE = new ReferenceAdapterO();

    @Override
    public Object invoke(Object obj) {
        return ActionsContainer.actionsFor((Odds2Outcome) obj);
    }
}
