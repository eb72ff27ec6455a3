/*
 * Parses and holds the four navigation arguments of the player stats detail screen. fromBundle
 * checks the keys in order, sportId, eventId, statId, then secondaryTabSelected, and throws
 * IllegalArgumentException at the first missing key or at a null eventId or statId. Parsed values
 * go into the values map, and the typed getters cast them back out. equals, hashCode and toString
 * all work from the same four entries, so two args objects compare by value.
 */
package app.eventstats2;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class EventPlayerStatsDetailFragmentArgs implements NavArgs {
   /**
    * Keyed by argument name: sportId is stored as a boxed Integer and the others as Strings, and
    * secondaryTabSelected may hold null.
    */
   public final HashMap values = new HashMap();

   @NonNull
   public static EventPlayerStatsDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
      EventPlayerStatsDetailFragmentArgs args = new EventPlayerStatsDetailFragmentArgs();
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.setClassLoader(EventPlayerStatsDetailFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("sportId")) {
         // Presence is checked first because getInt returns 0 for a missing key, which could not
         // be told apart from a real sport id of 0.
         int sportId = bundle.getInt("sportId");
         args.values.put("sportId", sportId);
         if (bundle.containsKey("eventId")) {
            String value = bundle.getString("eventId");
            // A key that is present but holds null is rejected just like a missing key, with its
            // own message.
            if (value == null) {
               throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
            }

            args.values.put("eventId", value);
            if (bundle.containsKey("statId")) {
               value = bundle.getString("statId");
               if (value == null) {
                  throw new IllegalArgumentException("Argument \"statId\" is marked as non-null but was passed a null value.");
               }

               args.values.put("statId", value);
               if (bundle.containsKey("secondaryTabSelected")) {
                  // Unlike eventId and statId, a null tab value is accepted and stored as it is.
                  value = bundle.getString("secondaryTabSelected");
                  args.values.put("secondaryTabSelected", value);
                  return args;
               } else {
                  throw new IllegalArgumentException("Required argument \"secondaryTabSelected\" is missing and does not have an android:defaultValue");
               }
            } else {
               throw new IllegalArgumentException("Required argument \"statId\" is missing and does not have an android:defaultValue");
            }
         } else {
            throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
         }
      } else {
         // Checks run outermost first, so a bundle missing both sportId and eventId reports only
         // sportId.
         throw new IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue");
      }
   }

   public String getEventId() {
      return (String)this.values.get("eventId");
   }

   public String getSecondaryTabSelected() {
      return (String)this.values.get("secondaryTabSelected");
   }

   public int getSportId() {
      // Unboxes the Integer stored by fromBundle.
      return (Integer)this.values.get("sportId");
   }

   public String getStatId() {
      return (String)this.values.get("statId");
   }

   @Override
   public boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         EventPlayerStatsDetailFragmentArgs that = (EventPlayerStatsDetailFragmentArgs)other;
         if (this.values.containsKey("sportId") != that.values.containsKey("sportId")) {
            return false;
         } else if (this.getSportId() != that.getSportId()) {
            return false;
         } else if (this.values.containsKey("eventId") != that.values.containsKey("eventId")) {
            return false;
         } else if (this.getEventId() != null) {
            if (!this.getEventId().equals(that.getEventId())) {
               return false;
            }
         } else if (that.getEventId() != null) {
            return false;
         }

         if (this.values.containsKey("statId") != that.values.containsKey("statId")) {
            return false;
         } else if (this.getStatId() != null) {
            if (!this.getStatId().equals(that.getStatId())) {
               return false;
            }
         } else if (that.getStatId() != null) {
            return false;
         }

         // Reaching here means sportId, eventId and statId matched, so secondaryTabSelected alone
         // decides the result, and two nulls count as equal.
         if (this.values.containsKey("secondaryTabSelected") != that.values.containsKey("secondaryTabSelected")) {
            return result;
         } else {
            if (this.getSecondaryTabSelected() != null) {
               if (this.getSecondaryTabSelected().equals(that.getSecondaryTabSelected())) {
                  return true;
               }
            } else if (that.getSecondaryTabSelected() == null) {
               return true;
            }

            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      int sportId = this.getSportId();
      int secondaryTabHash = 0;
      int eventIdHash;
      if (this.getEventId() != null) {
         eventIdHash = this.getEventId().hashCode();
      } else {
         eventIdHash = 0;
      }

      int statIdHash = this.getStatId() != null ? this.getStatId().hashCode() : 0;
      if (this.getSecondaryTabSelected() != null) {
         secondaryTabHash = this.getSecondaryTabSelected().hashCode();
      }

      // Combines the fields with multiplier 31, starting from sportId + 31; for example, sportId 1
      // with all strings null gives 32*31*31*31 = 953312.
      return (((sportId + 31) * 31 + eventIdHash) * 31 + statIdHash) * 31 + secondaryTabHash;
   }

   @Override
   public String toString() {
      int sportId = this.getSportId();
      String eventId = this.getEventId();
      String statId = this.getStatId();
      String secondaryTabSelected = this.getSecondaryTabSelected();
      // Fields are printed in a fixed order, and null strings appear as the text null.
      StringBuilder builder = new StringBuilder();
      builder.append("EventPlayerStatsDetailFragmentArgs{sportId=");
      builder.append(sportId);
      builder.append(", eventId=");
      builder.append(eventId);
      builder.append(", statId=");
      builder.append(statId);
      builder.append(", secondaryTabSelected=");
      builder.append(secondaryTabSelected);
      builder.append("}");
      return builder.toString();
   }
}
