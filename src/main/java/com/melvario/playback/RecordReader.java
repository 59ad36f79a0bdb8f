/*
 * Turns the bytes of one fixed-size record into an object for readChunk.
 */
package com.melvario.playback;

interface RecordReader {
  Object readRecord(byte[] buffer);
}
