/*
 * Destination for raw byte ranges; TrackSink forwards them to an AudioTrack.
 */
package com.melvario.audio;

public interface ByteSink {
  void write(byte[] buffer, int offset, int length);
}
