/*
 * Implements MessageChannel with senders that run each request through an AsyncTask. onRequest
 * runs in the background, and onResult receives its return value on the main thread. getSender
 * returns a new AsyncSender on every call.
 */
package app.feed2;

import android.os.AsyncTask;

import app.messaging.MessageChannel;

public final class TaskExecutor implements MessageChannel {


    // Runs the request on a background thread and hands the result back on the main thread.
    public class AsyncSender implements MessageChannel.MessageSender {
        public AsyncTask task;

        @Override
        public void send(final Object message, final MessageReply reply) {
            // Each sender runs a single task; a second send on the same sender throws.
            if (task != null) {
                throw new IllegalStateException("Task already executed!");
            }
            this.task = new AsyncTask() {
                @Override
                protected Object doInBackground(Object[] objects) {
                    return reply.onRequest(message);
                }

                @Override
                protected void onPostExecute(Object o) {
                    super.onPostExecute(o);
                    reply.onResult(o);
                }
            }.execute();
        }
    }

    @Override
    public MessageSender getSender() {
        // A fresh sender per call lets callers keep sending, one message per sender.
        return new AsyncSender();
    }
}
