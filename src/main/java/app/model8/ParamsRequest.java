/*
 * Labeled request that holds a fixed parameter map and a mutable label, which stays null until
 * assigned.
 */
package app.model8;

import java.util.Map;

public final class ParamsRequest
  implements Labeled
{
  public final Map params;
  public String label;
  
  public ParamsRequest(Map params)
  {
    this.params = params;
  }
  
  public final Map getParams()
  {
    return this.params;
  }
  
  @Override
  public String getLabel()
  {
    return this.label;
  }
}
