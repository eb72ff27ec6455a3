/*
 * Header data for a screen. Title, selection and count are ObservableValue entries a view can
 * subscribe to. The other members are plain reads, and setLabel is the only write.
 */
package app.config;

import app.events2.AffIdResult;
import app.events2.EventCallback;

import java.util.List;
import java.util.Map;

public interface HeaderBinding {
   ObservableValue observeTitle();
   String getTitle();
   AdZoneHandler getAdZoneHandler();
   String getSubtitle();
   String getLogoUrl();
   EventCallback getEventCallback();
   ObservableValue observeSelected();
   boolean isVisible();
   boolean isEnabled();
   AffIdResult getAffIdResult();
   List getItems();
   void setLabel(String value);
   List getActions();
   ObservableValue observeCount();
   Map getExtras();
}
