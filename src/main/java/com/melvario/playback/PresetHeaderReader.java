/*
 * Parses a 38-byte preset header: a name of up to 20 bytes and, at offset 24, the index of its
 * first zone; bytes 20 to 23 are not read.
 */
package com.melvario.playback;

class PresetHeaderReader implements RecordReader {
  final SoundFontReader reader;

  PresetHeaderReader(SoundFontReader reader) {
    this.reader = reader;
  }

  @Override
  public Object readRecord(byte[] buffer) {
    return parsePreset(buffer);
  }

  public Preset parsePreset(byte[] buffer) {
    String presetName = SoundFontReader.readName(buffer);
    int bagStart = RiffUtil.readInt16(buffer,24);
  	return new Preset(presetName, bagStart);
  }
}
