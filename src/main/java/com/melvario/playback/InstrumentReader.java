/*
 * Parses a 22-byte instrument record: a name of up to 20 bytes, then the 16-bit index of its first
 * zone at offset 20.
 */
package com.melvario.playback;

class InstrumentReader implements RecordReader {
  final SoundFontReader reader;

  InstrumentReader(SoundFontReader reader) {
    this.reader = reader;
  }

  @Override
  public Object readRecord(byte[] buffer) {
    return parseInstrument(buffer);
  }

  public Instrument parseInstrument(byte[] buffer) {
    String instrumentName = SoundFontReader.readName(buffer);
    int bagStart = RiffUtil.readInt16(buffer,20);
  	return new Instrument(instrumentName, bagStart);
  }
}
