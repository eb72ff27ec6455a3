/*
 * Builds the push diagnostics. A factory wires a token tracker kept in one JSON preferences store
 * named "push_logger". A formatter renders any tracker's tokens, messages and errors as a plain
 * text report. The report has three sections in a fixed order, each made of a header, a dashed
 * rule and one line per entry. Times are rendered with the default time zone as "yyyy-MM-dd
 * HH:mm:ss".
 */
package app.push3;

import app.push.log.DefaultTokenTracker;
import app.push.log.LogEntry;
import app.push.log.LogEntryCodec;
import app.push.log.PipeTokenRecordCodec;
import app.push.log.PrefsTokenStorage;
import app.push.log.PushMessageLog;
import app.push.log.RequestCodec;
import app.push.log.RollingLogStore;
import app.push.log.SynchronizedTokenTracker;
import app.push.log.TokenRecord;
import app.push.log.TokenTracker;

import app.analytics4.JsonPreferences;

import app.freshness.KrTimeSource;

import eu.ralravik.RalraVik_cz.App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public abstract class PushLogs {
   public static String dumpLogs(TokenTracker tokenTracker) {
      // A new formatter is created on each call rather than shared, since SimpleDateFormat holds
      // mutable state and is not thread-safe.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("LastTokens:\n");
      stringBuilder.append("--------------------------------\n");

      // Entries are printed in the order the tracker returns them; an empty list leaves only the
      // header and rule.
      for (TokenRecord tokenRecord : (List<TokenRecord>) tokenTracker.getTokens()) {
         stringBuilder.append(tokenRecord.getToken());
         stringBuilder.append(", loaded ");
         stringBuilder.append(":");
         // The ':' comes straight after "loaded ", so a line reads "token, loaded :<time>, last
         // used :<time>". Times are millisecond epoch values wrapped in Date.
         stringBuilder.append(simpleDateFormat.format(new Date(tokenRecord.getFirstTime())));
         stringBuilder.append(", ");
         stringBuilder.append("last used ");
         stringBuilder.append(":");
         stringBuilder.append(simpleDateFormat.format(new Date(tokenRecord.getIssuedTime())));
         long lastUpdated = tokenRecord.getLastTime();
         // A last time of zero or below counts as unset, so the third field is left out instead of
         // printing the epoch start.
         if (lastUpdated > 0L) {
            stringBuilder.append(", ");
            stringBuilder.append("last updated from service: ");
            stringBuilder.append(simpleDateFormat.format(new Date(lastUpdated)));
         }

         stringBuilder.append("\n");
      }

      stringBuilder.append("\n\nLastMessages:\n");
      stringBuilder.append("--------------------------------\n");

      // Each message line is its time followed by its text.
      for (PushMessageLog pushMessageLog : (List<PushMessageLog>) tokenTracker.getRequests()) {
         stringBuilder.append(simpleDateFormat.format(new Date(pushMessageLog.getTime())));
         stringBuilder.append(", ");
         stringBuilder.append(pushMessageLog.getText());
         stringBuilder.append("\n");
      }

      stringBuilder.append("\n\nLastErrors:\n");
      stringBuilder.append("--------------------------------\n");

      // Each error line is its time, its tag, then the message after "exception: ".
      for (LogEntry logEntry : (List<LogEntry>) tokenTracker.getLogs()) {
         stringBuilder.append(simpleDateFormat.format(new Date(logEntry.getTime())));
         stringBuilder.append(", ");
         stringBuilder.append(logEntry.getTag());
         stringBuilder.append(", ");
         stringBuilder.append("exception: ");
         stringBuilder.append(logEntry.getMessage());
         stringBuilder.append("\n");
      }

      return stringBuilder.toString();
   }

   /**
    * Builds the tracker stack from the inside out. The storage layer keeps token records and three
    * rolling stores, each with its own count key and entry prefix in the same preferences. The
    * default tracker adds a time source and the codecs, and the outer wrapper pairs it with a new
    * lock. Each call builds new objects over the same preferences name.
    */
   public static TokenTracker createPushLogger() {
      JsonPreferences jsonPreferences = new JsonPreferences("push_logger", App.getContext());
      // The same codec instances are shared by the stores and the tracker
      RequestCodec requestCodec = new RequestCodec();
      LogEntryCodec logEntryCodec = new LogEntryCodec();
      // The "message" and "ds" stores both encode with the request codec, while the error store
      // uses the log entry codec, matching the two codecs handed to the tracker.
      return new SynchronizedTokenTracker(
         new DefaultTokenTracker(
            new PrefsTokenStorage(
               jsonPreferences,
               new PipeTokenRecordCodec(),
               5,
               new RollingLogStore(requestCodec, jsonPreferences, "message_count_key", 20, "message"),
               new RollingLogStore(requestCodec, jsonPreferences, "ds_count_key", 30, "ds"),
               new RollingLogStore(logEntryCodec, jsonPreferences, "error_count_key", 20, "error")
            ),
            new KrTimeSource(),
            requestCodec,
            logEntryCodec
         ),
         new ReentrantLock()
      );
   }
}
