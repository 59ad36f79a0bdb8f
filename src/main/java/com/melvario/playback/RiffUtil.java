/*
 * Little-endian readers and a tag check for the SoundFont parser.
 */
package com.melvario.playback;

class RiffUtil {

static void expectTag(String string, byte[] buffer, int length) {
    // The tag bytes are compared as a string decoded with the platform default charset.
    if( ! string.equals(new String(buffer, 0, length)) ) {
      throw new FormatException();
    }
  }

static long readInt32(byte[] buffer,
      int offset) {
    int l1 = buffer[offset + 3]&0xFF;
    int l2 = buffer[offset + 2]&0xFF;
    int l3 = buffer[offset + 1]&0xFF;
    int l4 = buffer[offset + 0]&0xFF;
    // The sum is done in int, so a value with its top bit set comes back negative, which
    // readSampleData checks for.
    return ( l1 << 24 ) +
    ( l2 << 16 ) +
    ( l3 << 8 ) +
    l4;
  }

static int readInt16(byte[] buffer,
      int offset) {
    int i1 = buffer[offset + 1]&0xFF;
    int i2 = buffer[offset + 0]&0xFF;
    // The result always lies from 0 to 65535.
    return (i1 << 8) + i2;
  }

}
