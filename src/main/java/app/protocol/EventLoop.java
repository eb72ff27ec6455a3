/*
 * Daemon thread that takes Command objects off a blocking deque and passes them one at a time to
 * an EventHandler until it is shut down. Producers call enqueue to add at the tail or send to jump
 * to the head; both drop the command once the running flag is cleared. What the loop takes depends
 * on the shared ConnectionState: while connected it handles only queued server subscribe replies,
 * and otherwise it polls in order. On shutdown, or after an interrupt, it hands the handler a
 * dispose command, empties the deque and ends.
 */
package app.protocol;

import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

public final class EventLoop extends Thread implements EventQueue
{
   /**
    * Unbounded, so offer and addFirst do not block or fail for lack of space.
    */
   public final BlockingDeque queue = new LinkedBlockingDeque();
   public final AtomicBoolean running = new AtomicBoolean(true);
   public final EventHandler handler;
   public final PushLog logger;
   public final ConnectionState state;

   public EventLoop(EventHandler handler, PushLog logger, ConnectionState state)
   {
      setName("Loop - " + getId());
      setDaemon(true);
      this.handler = handler;
      this.logger = logger;
      this.state = state;
   }

   @Override
   public final void shutdown()
   {
      // Only clears the flag. The loop notices at the start of its next pass, which comes after at
      // most the 100 ms poll or the 50 ms pause when idle.
      this.running.set(false);
   }

   /**
    * Adds at the head, so this command is taken before anything already queued when the loop is
    * polling in order.
    */
   @Override
   public final void send(Command command)
   {
      if (running.get())
      {
         queue.addFirst(command);
      }
   }

   @Override
   public final void enqueue(Command command)
   {
      if (running.get())
      {
         queue.offer(command);
      }
   }

   /**
    * An InterruptedException, such as one from the poll when the thread is interrupted, stops the
    * loop so the next pass runs the shutdown branch. Other exceptions are logged with the failing
    * command, which may be null, and the loop continues.
    */
   public final void handleError(Exception exception, Command command)
   {
      if (exception instanceof InterruptedException)
      {
         logger.info("Exception: InterruptedException, message:  " + exception.getMessage() + ", event loop thread interrupted.");
         running.set(false);
      }
      else
      {
         logger.info("Exception: " + exception.getMessage() + ", " + command);
      }
      exception.printStackTrace();
   }

   @Override
   public final void run()
   {
      while (true)
      {
         try
         {
            if (running.get())
            {
               if (state.getState() == ConnectionState.State.CONNECTED)
               {
                  // Only the server's subscribe reply is taken now, wherever it is queued; other
                  // commands stay queued until the handshake is answered.
                  Command command = null;
                  // Iteration over the deque is weakly consistent, so commands added meanwhile do
                  // not break the scan. The first matching command in queue order is chosen.
                  for (Object queued : queue)
                  {
                     Command candidate = (Command) queued;
                     if (candidate.getType() == Command.CommandType.SERVER_MESSAGE
                             && candidate.getSubject().getCommandType() == MessageFields.CommandType.SUBSCRIBE)
                     {
                        command = candidate;
                        break;
                     }
                  }

                  Command polled = null;
                  try
                  {
                     if (command != null && command.getType() == Command.CommandType.SERVER_MESSAGE
                             && command.getSubject().getCommandType() == MessageFields.CommandType.SUBSCRIBE)
                     {
                        // Removes this exact command before handling it, so the next pass does not
                        // pick it again.
                        queue.removeFirstOccurrence(command);
                        polled = command;
                        handler.handle(command);
                     }
                     else
                     {
                        // no subscribe reply queued yet, back off briefly
                        LockSupport.parkNanos(50000000L);
                     }
                  }
                  catch (Exception exception)
                  {
                     handleError(exception, command);
                     // continue still runs the finally block, so the context is consumed even when
                     // handling fails.
                     continue;
                  }
                  finally
                  {
                     if (polled != null)
                     {
                        MessageUtils.consume(polled.getContext());
                     }
                  }
               }
               else
               {
                  // not connected: take queued commands one by one and hand them to the handler
                  Command next = null;
                  try
                  {
                     // Waits up to 100 ms, so the loop comes back regularly to recheck the running
                     // flag and the connection state.
                     next = (Command) queue.poll(100, TimeUnit.MILLISECONDS);
                     if (next != null)
                     {
                        handler.handle(next);
                     }
                  }
                  catch (Exception exception)
                  {
                     handleError(exception, next);
                     continue;
                  }
                  finally
                  {
                     if (next != null)
                     {
                        MessageUtils.consume(next.getContext());
                     }
                  }
               }
            }
            else
            {
               // hand a dispose command to the handler, then drop whatever is still queued
               handler.handle(Command.SubscriptionTable.createDispose(null));
               logger.debug("exit " + this.getName() + " thread, tasks in queue:" + queue.size());
               // Commands left in the queue are dropped without being handled.
               MessageUtils.drain(queue);
               return;
            }
         }
         catch (Throwable throwable)
         {
            // Any throwable not caught above, including one from the dispose handling, is rethrown
            // unchanged and ends the thread.
            throw rethrow(throwable);
         }
      }

   }

   /**
    * The generic cast lets a checked throwable escape run without being wrapped. The cast is
    * erased, so the original throwable is what propagates.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
   {
      throw (T) throwable;
   }
}
