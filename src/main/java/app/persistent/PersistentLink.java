/*
 * Holds the previous and next neighbours of one chain entry as an immutable pair. withNext and
 * withPrevious return new links rather than changing this one, so a link can be shared safely by
 * several maps.
 */
package app.persistent;

// EndOfChain.INSTANCE marks a missing neighbour in the chain
public final class PersistentLink {
    public final Object previous;
    public final Object next;

    public PersistentLink() {
        this(kotlinx.collections.immutable.internal.EndOfChain.INSTANCE, kotlinx.collections.immutable.internal.EndOfChain.INSTANCE);
    }

    /**
     * Both has-checks compare by identity with the shared EndOfChain instance, not with equals.
     */
    public final boolean hasNext() {
        return this.next != kotlinx.collections.immutable.internal.EndOfChain.INSTANCE;
    }

    public final boolean hasPrevious() {
        return this.previous != kotlinx.collections.immutable.internal.EndOfChain.INSTANCE;
    }

    public PersistentLink(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }

    public PersistentLink(Object previous) {
        this(previous, kotlinx.collections.immutable.internal.EndOfChain.INSTANCE);
    }

    public final Object getNext() {
        return this.next;
    }

    public final Object getPrevious() {
        return this.previous;
    }

    /**
     * Keeps previous as it is and replaces only next; withPrevious does the reverse.
     */
    public final PersistentLink withNext(Object next) {
        return new PersistentLink(this.previous, next);
    }

    public final PersistentLink withPrevious(Object previous) {
        return new PersistentLink(previous, this.next);
    }
}
