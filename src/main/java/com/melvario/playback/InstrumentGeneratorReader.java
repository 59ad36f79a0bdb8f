/*
 * Parses a 4-byte instrument generator record into a Generator made of two little-endian unsigned
 * 16-bit values, operator then amount. Amounts stay unsigned here, and NotePlayer converts the
 * signed ones.
 */
package com.melvario.playback;

class InstrumentGeneratorReader implements RecordReader {
  final SoundFontReader reader;

  InstrumentGeneratorReader(SoundFontReader reader) {
    this.reader = reader;
  }

  @Override
  public Object readRecord(byte[] buffer) {
    return parseInstrumentGenerator(buffer);
  }

  public Generator parseInstrumentGenerator(byte[] buffer) {
    int operator = RiffUtil.readInt16(buffer,0);
    int amount = RiffUtil.readInt16(buffer,2);
  	return new Generator(operator, amount);
  }
}
