/*
 * A mutable pair of ints with public fields and getters.
 */
package app.protocol;

public final class IntPair {
  public int first;
  public int second;

  public IntPair(int x, int y) {
    first = x;
    second = y;
  }

  public final int getSecond() {
    return second;
  }

  public final int getFirst() {
    return first;
  }
}
