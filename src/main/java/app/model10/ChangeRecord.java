/*
 * Pairs a fixed name and DataType with a value that can be replaced later. Nothing checks that the
 * value matches the type.
 */
package app.model10;

public class ChangeRecord {
  public final String name;
  public final DataType type;
  public Object value;

  public ChangeRecord(String name, DataType type, Object value) {
    this.name = name;
    this.type = type;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public DataType getType() {
    return type;
  }

  public Object getValue() {
    return value;
  }

  public void setValue(Object value) {
    this.value = value;
  }
}
