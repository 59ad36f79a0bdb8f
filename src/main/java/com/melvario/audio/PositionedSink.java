/*
 * An AudioSink that also reports its output buffer size, in bytes for AudioTrackOutput.
 */
package com.melvario.audio;

public abstract class PositionedSink extends AudioSink {
  public abstract long getBufferSize();
}
