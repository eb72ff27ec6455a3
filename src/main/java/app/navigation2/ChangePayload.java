/*
 * Pairs a change's source with its property. getPayload returns only the second element, the
 * property.
 */
package app.navigation2;

public class ChangePayload implements PayloadHolder {

    public final Object first;
    public final Object second;

    public ChangePayload(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object getPayload() {
        return second;
    }
}
