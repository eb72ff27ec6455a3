/*
 * Abstract ContextHolder that keeps one final reference passed at construction and returns it from
 * getValue.
 */
package app.holder2;

import eu.ralravik.javalib.data.context.ContextHolder;

public abstract class ValueHolder implements ContextHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

}
