/*
 * Parses a 46-byte sample header: a name, four 32-bit offsets for the start, end and loop points,
 * a 32-bit sample rate, then two pitch bytes.
 */
package com.melvario.playback;

class SampleHeaderReader implements RecordReader {
  final SoundFontReader reader;

  SampleHeaderReader(SoundFontReader reader) {
    this.reader = reader;
  }

  @Override
  public Object readRecord(byte[] buffer) {
    return parseSampleHeader(buffer);
  }

  public Sample parseSampleHeader(byte[] buffer) {
    String sampleName = SoundFontReader.readName(buffer);
    long start = RiffUtil.readInt32(buffer,20);
    long end = RiffUtil.readInt32(buffer,24);
    long startLoop = RiffUtil.readInt32(buffer,28);
    long endLoop = RiffUtil.readInt32(buffer,32);
    
    long sampleRate = RiffUtil.readInt32(buffer,36);
    // The original pitch is read unsigned (0 to 255), while the correction byte keeps its sign, so
    // 0xFB becomes -5; bytes 42 to 45 are not read.
    int origPitch = buffer[40]&0xFF;
    int pitchCorrection = buffer[41];
    return new Sample(sampleName, start, end, startLoop, endLoop, sampleRate, origPitch, pitchCorrection);
  }
}
