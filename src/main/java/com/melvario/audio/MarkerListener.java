/*
 * Callback invoked when playback reaches a marked frame position.
 */
package com.melvario.audio;

public interface MarkerListener {
  void onMarker();
}
