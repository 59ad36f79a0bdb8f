/*
 * Runnable that the RatingManager's handler runs after a delay; running it calls back the
 * manager's onTimer. schedule posts it with the delay passed in, which can differ from the stored
 * delay that getDelay returns.
 */
package com.melvario.core;

/**
 * The rating manager's timer: once scheduled, it calls the manager back after the delay.
 */
class RatingTimer implements Runnable {
    final RatingManager owner;
    private final long delay;

    RatingTimer(RatingManager owner, long delay) {
        this.owner = owner;
        this.delay = delay;
    }

    long getDelay() {
        return delay;
    }

    void schedule(long delayMs) {
        // Posting the same runnable again before it has run queues a second call to onTimer.
        owner.handler.postDelayed(this, delayMs);
    }

    @Override
    public void run() {
        owner.onTimer();
    }
}
