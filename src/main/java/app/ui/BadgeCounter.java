/*
 * Shows a numeric badge on a TextView. A lazily created shared instance forwards counts to its
 * state, which posts text and color updates to the label's message queue. A positive count applies
 * the show color; a zero count queues the hide color 500 ms later. Nothing happens until label is
 * assigned.
 */
package app.ui;

import android.widget.TextView;

public class BadgeCounter {
   public static BadgeCounter instance;
   public final BadgeCounter.CounterState state = new BadgeCounter.CounterState();

   /**
    * Created on first call without synchronization, so callers are expected to stay on one thread.
    */
   public static BadgeCounter getInstance() {
      if (instance == null) {
         instance = new BadgeCounter();
      }

      return instance;
   }

   public void setCount(int badgeCount) {
      BadgeCounter.CounterState counterState = this.state;
      counterState.setCount(badgeCount);
   }

   public static class CounterState {
      public TextView label;
      /**
       * The count and both colors start at zero until they are assigned.
       */
      public int count = 0;
      public int showColor;
      public int hideColor;
      public final Runnable refreshRunnable = new Runnable() {
         @Override
         public void run() {
            BadgeCounter.CounterState.this.label.setBackgroundColor(getHideColor(BadgeCounter.CounterState.this));
         }
      };

      public static int getShowColor(BadgeCounter.CounterState counter) {
         return counter.showColor;
      }

      public static int getHideColor(BadgeCounter.CounterState counter) {
         return counter.hideColor;
      }

      public void setCount(int newCount) {
         this.count = newCount;
         this.refresh();
      }

      public void refresh() {
         if (this.label != null) {
            // Cancels a hide queued by an earlier zero, so a count that turns positive again
            // within 500 ms keeps the show color.
            this.label.removeCallbacks(this.refreshRunnable);
            this.label.post(new Runnable() {
               @Override
               public void run() {
                  // For zero the background is left alone here, because the delayed runnable
                  // applies the hide color. A negative count, for example -1, gets neither color,
                  // and its text still shows "-1".
                  if (BadgeCounter.CounterState.this.count > 0) {
                     BadgeCounter.CounterState.this.label.setBackgroundColor(BadgeCounter.CounterState.getShowColor(BadgeCounter.CounterState.this));
                  }

                  BadgeCounter.CounterState.this.label.setText(String.valueOf(BadgeCounter.CounterState.this.count));
               }
            });
            // Switch to the hide color shortly after the count drops to zero
            if (this.count == 0) {
               this.label.postDelayed(this.refreshRunnable, 500L);
            }
         }

      }
   }
}
