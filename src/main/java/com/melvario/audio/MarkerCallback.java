/*
 * Runs when TimestampOutput's track marker fires, recording the time and advancing the frame count
 * that PlaybackPacer extrapolates from.
 */
package com.melvario.audio;

class MarkerCallback implements MarkerListener {
  final TimestampOutput owner;

  MarkerCallback(TimestampOutput owner) {
    this.owner = owner;
  }

  @Override
  public void onMarker() {
    owner.lastNanoTime = System.nanoTime();
    owner.framesAtLastNano += 220500;
    owner.markerReached = true;
  }
}
