package app.player5;

/**
 * Counts down remaining locks and wakes waiting threads once none are left.
 */
public final class Barrier2 {

    /**
     * Written only while holding lock in release; tryRelease reads it under the same lock, so
     * waiters never miss the transition to zero.
     */
    public volatile int lockCount;
    public final Object lock;

    public Barrier2(int lockCount) {
        this.lockCount = lockCount;
        this.lock = new Object();
    }

    public final boolean tryRelease() {
        synchronized (lock) {
            if (lockCount != 0) return false;
            // all locks removed, wake the waiters
            lock.notifyAll();
        }
        return true;
    }

    /**
     * Decrements the pending lock count, notifying any waiters when the count hits zero.
     */
    public final void release() {
        synchronized (lock) {
            lockCount--;
            // Extra release calls clamp at zero instead of going negative, so the barrier stays
            // open once opened.
            if (lockCount < 0) {
                lockCount = 0;
            }
            tryRelease();
        }
    }

    /**
     * Blocks the caller until the barrier has been released.
     */
    public final void await() {
        synchronized (lock) {
            // Checking the count and waiting happen under one lock, so a release between the check
            // and wait cannot be lost; a spurious wakeup waits again.
            boolean interrupted = false;
            while (!tryRelease()) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    // keep waiting, restore the interrupt status afterwards
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public String toString() {
        return "Barrier(lockCount: " + lockCount + ")";
    }
}
