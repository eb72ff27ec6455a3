package app.persistent;

// v0.c_2.a marks a missing neighbour in the chain
public final class PersistentLink {
    public final Object previous;
    public final Object next;

    public PersistentLink() {
        this(v0.c_2.a, v0.c_2.a);
    }

    /**
     * The marker is compared by identity, so only that exact object means no neighbour.
     */
    public final boolean hasNext() {
        return this.next != v0.c_2.a;
    }

    public final boolean hasPrevious() {
        return this.previous != v0.c_2.a;
    }

    public PersistentLink(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }

    public PersistentLink(Object previous) {
        this(previous, v0.c_2.a);
    }

    public final Object getNext() {
        return this.next;
    }

    public final Object getPrevious() {
        return this.previous;
    }

    /**
     * Links are immutable. withNext and withPrevious return a new link and leave this one
     * unchanged.
     */
    public final PersistentLink withNext(Object next) {
        return new PersistentLink(this.previous, next);
    }

    public final PersistentLink withPrevious(Object previous) {
        return new PersistentLink(previous, this.next);
    }
}
