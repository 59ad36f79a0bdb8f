/*
 * Runs on TimestampOutput's own thread, sleeping until the estimated playback position nears the
 * target set by onPositionUpdated, then calls the listener once for that target. It reads the
 * owner's fields directly and exits once stop sets the stopped flag.
 */
package com.melvario.audio;

class PlaybackPacer implements Runnable {
  final TimestampOutput owner;

  PlaybackPacer(TimestampOutput owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    while (!owner.stopped) {
  
      // wait for a new marker
      if (owner.lastMarker == owner.targetPosition || owner.targetPosition == 0) {
        synchronized (owner.lock) {
          try {
            owner.lock.wait();
          }
          catch (InterruptedException ignored) {
          }
        }
      }

      double pos = currentPosition();
      if (pos > 0 && owner.targetPosition > 0) {
        if (owner.lastMarker == owner.targetPosition)
          continue;

        // has the buffer end been reached?
        if (pos > owner.targetPosition - 441) {
          owner.lastMarker = owner.targetPosition;
          owner.listener.onMarker();
        }
        else {
          // Example: a target of 44100, an estimate of 22050 and a rate of 44100 give 500 ms, so
          // it sleeps 490 ms; below 30 ms it loops again without sleeping.
          double delay = (1000.0 * ((long) owner.targetPosition - (long) pos)) / owner.getSampleRate();
          if (delay > 30) {
            try {
              Thread.sleep((long) delay - 10);
            }
            catch (InterruptedException ignored) {
            }
          }
        }
      }
    }
  }

  private double currentPosition() {
    double pos = 0;
    if (owner.running) {
      try {
        // Prefers a timestamp under five seconds old, extrapolated by the elapsed time, then the
        // marker callback's count, then the raw head position; it returns 0 if not running or if
        // the track throws, and the caller skips that case.
        if (!isFresh(owner.timestamp.nanoTime)) {
          owner.getTrack().getTimestamp(owner.timestamp);
        }
        if (isFresh(owner.timestamp.nanoTime)) {
          double length = System.nanoTime() - owner.timestamp.nanoTime;
          pos = owner.timestamp.framePosition + (owner.framesPerNano * length);
        }
        else if (isFresh(owner.lastNanoTime)) {
          double length = System.nanoTime() - owner.lastNanoTime;
          pos = owner.framesAtLastNano + (owner.framesPerNano * length);
        }
        else {
          pos = owner.getTrack().getPlaybackHeadPosition();
        }
      }
      catch (IllegalStateException ignored) {
        // position stays 0 if the track is in an illegal state
      }
    }
    return pos;
  }

  private boolean isFresh(long time) {
    return System.nanoTime() - time <= 5000000000L;
  }
}
