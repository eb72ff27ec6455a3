package app.log;

import android.util.Log;

public class AndroidLogSink implements LogSink {

    /**
     * Writes the message to the Android system log. NOTICE is written as INFO.
     * @param level message severity/importance.
     * @param tag message tag.
     * @param message message payload.
     */
    @Override
    public void log(final LogLevel level, final String tag, final String message) {
        // A null level throws NullPointerException in the switch.
        switch (level) {
            case DEBUG:
            {
                Log.d(tag, message);
                break;
            }
            case INFO:
            // Android has no notice priority, so NOTICE shares the INFO call.
            case NOTICE:
            {
                Log.i(tag, message);
                break;
            }
            case WARNING:
            {
                Log.w(tag, message);
                break;
            }
            case ERROR:
            {
                Log.e(tag, message);
                break;
            }
            default:
        }
    }

    @Override
    public void logThrowable(final Throwable throwable) {
        // Uses a fixed tag; the message may be null, and the stack trace is still logged.
        Log.e("NonFatalException", throwable.getMessage(), throwable);
    }
}
