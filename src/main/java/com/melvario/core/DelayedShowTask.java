package com.melvario.core;

/**
 * Runnable which reschedules the rating manager's timer with its current delay.
 */
class DelayedShowTask implements Runnable {
    final RatingManager owner;

    DelayedShowTask(RatingManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Reuses the timer's current delay; this task never changes it.
        owner.timer.schedule(owner.timer.getDelay());
    }
}
