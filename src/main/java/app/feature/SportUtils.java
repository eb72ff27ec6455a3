/*
 * Gathers static helpers for a sports feature: three-part version comparison, a lazily built
 * locale collator, day-name and date labels derived from timestamps, and a background swap that
 * keeps a view's padding. The nested ParticipantType enum maps numeric participant ids to
 * constants through a KeyLookup table, groups player-like ids, and picks a gender or team label.
 * The date helpers share the ClockSync, TimeUtils and DefaultTimeZone singletons, so their results
 * depend on those objects' current time and zone.
 */
package app.feature;

import android.content.Context;
import android.view.View;

import app.time.ClockSync;
import app.time.DateFormatter2;
import app.time.DefaultTimeZone;
import app.time.TimeUtils;

import java.text.Collator;
import java.util.Locale;

import keys.Identifiable;
import keys.KeyLookup;

import util.IdParser;

public abstract class SportUtils {
   /**
    * Stays null until the first getCollator call; being public and non-final, it can also be read
    * or replaced directly.
    */
   public static Collator collator;

   // Compares the first three dot-separated parts; -10 when either version has fewer parts.
   public static int compareVersions(String version, String otherVersion) {
      String[] parts = version.split("\\.");
      String[] otherParts = otherVersion.split("\\.");
      if (parts.length >= 3 && otherParts.length >= 3) {
         for(int i = 0; i < 3; ++i) {
            if (IdParser.parse(parts[i]) > IdParser.parse(otherParts[i])) {
               return 1;
            }

            if (IdParser.parse(parts[i]) < IdParser.parse(otherParts[i])) {
               return -1;
            }
         }

         return 0;
      } else {
         return -10;
      }
   }

   public static Collator getCollator() {
      if (collator == null) {
         collator = Collator.getInstance(Locale.getDefault());
         // Strength 0 is Collator.PRIMARY, so only base letters matter and case or accent
         // differences compare equal; the locale is fixed at the first call.
         collator.setStrength(0);
      }

      return collator;
   }

   public static String getStringFromArray(int index, Context context) {
      // The index must fall inside the dayNames array, or the array access throws
      // ArrayIndexOutOfBoundsException.
      return context.getResources().getStringArray(ArrayIds.dayNames)[index];
   }

   public static String getLocalizedName(long time, Context context) {
      return getStringFromArray(TimeUtils.instance.getDayOfWeek(time, DefaultTimeZone.INSTANCE), context);
   }

   // Uses the short date format when the time falls on the current day, otherwise the year format.
   public static String getSportTypeLabel(long time) {
      ClockSync clock = ClockSync.INSTANCE;
      TimeUtils timeUtils = TimeUtils.instance;
      int today = timeUtils.getDayOfYear(clock.currentTimeMillis(), clock.getTimeZoneProvider());
      // The input is treated as seconds, while the clock gives milliseconds, hence
      // secondsToMillis; values outside the int range wrap when cast.
      int seconds = (int)time;
      return (today == timeUtils.getDayOfYear(timeUtils.secondsToMillis(seconds), clock.getTimeZoneProvider()) ? DateFormatter2.DateShortFormat.instance : DateFormatter2.YearFormat.instance).formatSecondsInZone(seconds, DefaultTimeZone.INSTANCE);
   }

   public static void setBackgroundKeepPadding(View view, int backgroundResId) {
      int paddingLeft = view.getPaddingLeft();
      int paddingTop = view.getPaddingTop();
      int paddingRight = view.getPaddingRight();
      int paddingBottom = view.getPaddingBottom();
      // Setting a background resource can replace the padding with the drawable's own, so the
      // saved values are applied again afterwards.
      view.setBackgroundResource(backgroundResId);
      view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
   }

   public static enum ParticipantType implements Identifiable {
      TEAM(1),
      PLAYER(2),
      PAIR_1(5),
      PAIR_2(6),
      PLAYER_1(7),
      PLAYER_2(8),
      GOALKEEPER(12),
      DEFENDER(13),
      MIDFIELDER(14),
      FORWARD(15),
      CLUB(16),
      NATIONAL(17),
      COACH(27);

      public static final KeyLookup LOOKUP = new KeyLookup(values(), null);
      public final int id;

      private ParticipantType(int id) {
         this.id = id;
      }

      /**
       * Builds a fresh array on each call, in declaration order.
       */
      public static SportUtils.ParticipantType[] allValues() {
         return new SportUtils.ParticipantType[]{TEAM, PLAYER, PAIR_1, PAIR_2, PLAYER_1, PLAYER_2, GOALKEEPER, DEFENDER, MIDFIELDER, FORWARD, CLUB, NATIONAL, COACH};
      }

      public static SportUtils.ParticipantType fromId(int id) {
         return (SportUtils.ParticipantType)LOOKUP.resolve(id);
      }

      /**
       * True only for ids 2, 5, 6, 7, 8, 12, 13, 14 and 15; TEAM, CLUB, NATIONAL, COACH and
       * unknown ids give false.
       */
      public static boolean isPlayerType(int id) {
         return id == PLAYER.getId() || id == PAIR_1.getId() || id == PAIR_2.getId() || id == PLAYER_1.getId() || id == PLAYER_2.getId() || id == GOALKEEPER.getId() || id == DEFENDER.getId() || id == MIDFIELDER.getId() || id == FORWARD.getId();
      }

      public int getId() {
         return this.id;
      }

      /**
       * TEAM always gives "team"; otherwise gender 1 gives "men", 2 gives "women", and anything
       * else, such as 0, gives "".
       */
      public String getLabel(int gender) {
         SportUtils.ParticipantType team = TEAM;
         String label = "men";
         if (this == team) {
            return "team";
         } else {
            if (gender != 1) {
               if (gender == 2) {
                  return "women";
               }

               label = "";
            }

            return label;
         }
      }

      /**
       * Returns the same id as getId, boxed as an Integer.
       */
      @Override
      public Integer getValue() {
         return this.getId();
      }
   }
}
