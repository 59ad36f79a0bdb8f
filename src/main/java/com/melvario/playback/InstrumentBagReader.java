/*
 * Turns a 4-byte instrument bag record into a Zone holding its first generator index;
 * linkStructures later fills in its end and its generators.
 */
package com.melvario.playback;

class InstrumentBagReader implements RecordReader {
  final SoundFontReader reader;

  InstrumentBagReader(SoundFontReader reader) {
    this.reader = reader;
  }

  @Override
  public Object readRecord(byte[] buffer) {
    return parseInstrumentBag(buffer);
  }

  public Zone parseInstrumentBag(byte[] buffer) {
    int generatorStart = RiffUtil.readInt16(buffer,0);
  	return new Zone(generatorStart);
  }
}
