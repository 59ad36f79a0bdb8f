/*
 * Builds a Zone from a 4-byte preset bag record, reading only its first generator index at offset
 * 0.
 */
package com.melvario.playback;

class PresetBagReader implements RecordReader {
  final SoundFontReader reader;

  PresetBagReader(SoundFontReader reader) {
    this.reader = reader;
  }

  @Override
  public Object readRecord(byte[] buffer) {
    return parsePresetBag(buffer);
  }

  public Zone parsePresetBag(byte[] buffer) {
    int generatorStart = RiffUtil.readInt16(buffer,0);
  	return new Zone(generatorStart);
  }
}
