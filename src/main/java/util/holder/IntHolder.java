/*
 * Immutable holder for one int value, set once in the constructor.
 */
package util.holder;

public final class IntHolder {
   public final int value;

   public final int getValue() {
      return this.value;
   }

   public IntHolder(int value) {
      this.value = value;
   }
}
