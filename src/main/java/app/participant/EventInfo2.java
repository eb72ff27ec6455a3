/*
 * A mutable number and label pair; the no-argument constructor leaves the number at 0 and the
 * label null.
 */
package app.participant;

/**
 * Simple class for number/label pairs
 *
 */
public class EventInfo2 {

    public int number;
    public String label;

    public EventInfo2() {

    }

    public EventInfo2(int i, String string) {
        this.number = i;
        this.label = string;
    }

    public int getNumber() {
        return number;
    }

    public String getLabel() {
        return label;
    }

    public void setNumber(int number) {
        this.number = number;
    }

}
