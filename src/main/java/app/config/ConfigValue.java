/*
 * One config entry: read-only fields, a settable label and url, and its value also offered as an
 * ObservableValue and a writable StateHolder.
 */
package app.config;

public interface ConfigValue {
   int getFlags();
   void setLabel(String value);
   String getLabel();
   int getPriority();
   String getTag();
   String getDescription();
   ObservableValue observeValue();
   String getName();
   StateHolder getStateHolder();
   int getState();
   String getUrl();
   void setUrl(String value);
   String getKey();
   String getValue();
}
