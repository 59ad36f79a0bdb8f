/*
 * Adapts AudioTrack position callbacks to a MarkerListener, installed by setPositionListener:
 * marker arrivals are forwarded and periodic notifications are ignored.
 */
package com.melvario.audio;

import android.media.AudioTrack;

class PositionListener implements
    AudioTrack.OnPlaybackPositionUpdateListener {
  final AudioTrackOutput owner;
  private final MarkerListener listener;

  PositionListener(AudioTrackOutput owner, MarkerListener listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public void onPeriodicNotification(AudioTrack track) {
  }

  @Override
  public void onMarkerReached(AudioTrack track) {
    listener.onMarker();
  }
}
