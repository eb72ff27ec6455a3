/*
 * ContextPredicate that matches ValueHolders whose value is the very object taken from the holder
 * given at construction.
 */
package app.holder2;

import app.lifecycle3.ContextPredicate;

@SuppressWarnings("rawtypes")
public class HolderIdentityPredicate implements ContextPredicate {

    public final Object holderValue;

    public HolderIdentityPredicate(ValueHolder holder) {
        holderValue = holder.getValue();
    }

    @Override
    public boolean test(Object arg) {
        return matchesHolder((ValueHolder) arg);
    }

    public boolean matchesHolder(ValueHolder holder) {
        // Reference comparison, so an equal but distinct value does not match.
        return holder.getValue() == holderValue;
    }
}
