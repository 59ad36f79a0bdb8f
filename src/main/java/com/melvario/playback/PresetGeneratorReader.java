/*
 * Parses a 4-byte preset generator record into a Generator of two unsigned little-endian 16-bit
 * values; for a preset zone's last generator, NotePlayer reads the amount as an instrument index.
 */
package com.melvario.playback;

class PresetGeneratorReader implements RecordReader {
  final SoundFontReader reader;

  PresetGeneratorReader(SoundFontReader reader) {
    this.reader = reader;
  }

  @Override
  public Object readRecord(byte[] buffer) {
    return parsePresetGenerator(buffer);
  }

  public Generator parsePresetGenerator(byte[] buffer) {
    int operator = RiffUtil.readInt16(buffer,0);
    int amount = RiffUtil.readInt16(buffer,2);
  	return new Generator(operator, amount);
  }
}
