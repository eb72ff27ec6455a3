/*
 * Labeled holder whose label is the fixed value given at construction.
 */
package app.model8;

public final class ValueHolder
  implements Labeled
{
  public final String value;
  
  public ValueHolder(String value)
  {
    this.value = value;
  }
  
  @Override
  public String getLabel()
  {
    return this.value;
  }
}
