/*
 * Parses a SoundFont 2 file from a stream in one forward pass and builds a SoundFont from it. The
 * constructor reads the RIFF header, the INFO list, the sample bytes and the preset data list in
 * file order. Each step consumes exactly the bytes it checks or skips, so the next step starts at
 * its own tag. A tag mismatch or a bad size throws FormatException. linkStructures then turns the
 * flat zone and generator lists into per-preset and per-instrument structures.
 */
package com.melvario.playback;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * I'm responsible for reading data from an input stream
 * and building a soundfont
 * 
 */
public class SoundFontReader {
	SoundFont soundFont = new SoundFont();

	/**
	 * The steps share the stream position, so their order cannot change.
	 */
	public SoundFontReader(InputStream audio) throws IOException {
		readRiffHeader(audio);
		readInfoChunk(audio);
		readSampleData(audio);
		readPresetData(audio);

		linkStructures();
	}

	public SoundFont getSoundFont() {
		return soundFont;
	}

	void readRiffHeader(InputStream sf2) throws IOException {
		byte[] buffer = new byte[4];
		// Each read wraps the same stream in a fresh DataInputStream, which takes only the bytes
		// requested, so nothing is lost between wrappers.
		new DataInputStream(sf2).readFully(buffer, 0, 4);
		RiffUtil.expectTag("RIFF", buffer, 4);
		soundFont.name = new String(buffer, 0, 4);
		
		new DataInputStream(sf2).readFully(buffer, 0, 4);
		soundFont.riffSize = RiffUtil.readInt32(buffer, 0);
		
		new DataInputStream(sf2).readFully(buffer, 0, 4);
		RiffUtil.expectTag("sfbk", buffer, 4);
	}

	void readInfoChunk(InputStream sf2) throws IOException {
		byte[] buffer = new byte[4];
		new DataInputStream(sf2).readFully(buffer, 0, 4);
		RiffUtil.expectTag("LIST", buffer, 4);

		new DataInputStream(sf2).readFully(buffer, 0, 4);
		soundFont.infoSize = RiffUtil.readInt32(buffer, 0);
		
		new DataInputStream(sf2).readFully(buffer, 0, 4);
		RiffUtil.expectTag("INFO", buffer, 4);

		new DataInputStream(sf2).readFully(buffer, 0, 4);
		RiffUtil.expectTag("ifil", buffer, 4);
		
		// The first read takes the ifil chunk size, which is discarded; the second holds the
		// version as two 16-bit values.
		new DataInputStream(sf2).readFully(buffer, 0, 4);
		new DataInputStream(sf2).readFully(buffer, 0, 4);
		int major = RiffUtil.readInt16(buffer,0);
		int minor = RiffUtil.readInt16(buffer,2);
		// Example: major 2 and minor 1 give 2.1.
		soundFont.version = (float)major + (float)minor / 10.0f;

		// infoSize counts from the INFO tag, and 16 bytes of it have been read: INFO, ifil, its
		// size and the version; skipping the rest brings the stream to the sdta list.
		new DataInputStream(sf2).skipBytes((int) (soundFont.infoSize - 16));
	}

	void readSampleData(InputStream sf2) throws IOException {
		byte[] buffer = new byte[4];
		new DataInputStream(sf2).readFully(buffer, 0, 4);
		RiffUtil.expectTag("LIST", buffer, 4);
		
		new DataInputStream(sf2).readFully(buffer, 0, 4); // skip list size
		new DataInputStream(sf2).readFully(buffer, 0, 4);		
		RiffUtil.expectTag("sdta", buffer, 4);
		
		new DataInputStream(sf2).readFully(buffer, 0, 4);
		RiffUtil.expectTag("smpl", buffer, 4);
		new DataInputStream(sf2).readFully(buffer, 0, 4);
		
		long size = RiffUtil.readInt32(buffer, 0);
		// A negative size, which comes from a length with its top bit set, or a size larger than
		// the whole file, is refused before the array is allocated.
		if(size < 0 || size > soundFont.riffSize) {
			throw new FormatException();
		}
		byte[] sampleData = new byte[(int)size];
		// The whole smpl chunk is held in memory and passed along with each loaded sample.
		new DataInputStream(sf2).readFully(sampleData);
		
		soundFont.setSampleData(sampleData);
	}

	/**
	 * Skips one chunk, checking its tag unless expectedId is null.
	 */
	static void skipChunk(InputStream sf2, String expectedId) throws IOException {
		byte[] buffer = new byte[4];
		new DataInputStream(sf2).readFully(buffer, 0, 4);
		if( expectedId != null ) {
			RiffUtil.expectTag(expectedId, buffer, 4);
		}
		new DataInputStream(sf2).readFully(buffer, 0, 4);
		long chunkSize = RiffUtil.readInt32(buffer, 0);
		long skipped = 0;
		long s;
		// skip may move fewer bytes than asked, so it is repeated until the chunk is passed or
		// skip returns 0.
		do {
			s = sf2.skip(chunkSize - skipped);
			skipped += s;
		} while( s > 0 && ( skipped < chunkSize ));
		
		// A stream that ended early throws rather than leaving the position partway through the
		// chunk.
		if(skipped < chunkSize) {
			throw new FormatException();
		}
	}
	
	private void readPresetData(InputStream sf2) throws IOException {
		byte[] b = new byte[4];
		new DataInputStream(sf2).readFully(b, 0, 4);
		RiffUtil.expectTag("LIST", b, 4);
		
		new DataInputStream(sf2).readFully(b, 0, 4);
		new DataInputStream(sf2).readFully(b, 0, 4);		
		RiffUtil.expectTag("pdta", b, 4);
		
		// The sub-chunks are read in the fixed order they appear in the pdta list, and the
		// modulator chunks pmod and imod are skipped.
		readPresetHeaders(sf2);
		readPresetZones(sf2);
		skipChunk(sf2, "pmod");
		readPresetGenerators(sf2);
		readInstruments(sf2);
		readInstrumentZones(sf2);
		skipChunk(sf2, "imod");
		readInstrumentGenerators(sf2);
		readSampleHeaders(sf2);
	}
	
	private void readPresetHeaders(InputStream sf2) throws IOException {
		PresetHeaderReader reader = new PresetHeaderReader(this);
		// Presets go into the SoundFont's own list, so getPreset and getLastPresetIndex see them
		// in file order.
		ArrayList presets = readChunk(sf2, "phdr", 38, reader);		
		for(Iterator i = presets.iterator(); i.hasNext(); ) {
			Preset p = (Preset)i.next();
			soundFont.addPreset(p);
		}
	}

	private void readPresetZones(InputStream sf2) throws IOException {
		PresetBagReader reader = new PresetBagReader(this);
		soundFont.presetZones = readChunk(sf2, "pbag", 4, reader);
	}

	private void readPresetGenerators(InputStream sf2) throws IOException {
		PresetGeneratorReader reader = new PresetGeneratorReader(this);
		soundFont.presetGenerators = readChunk(sf2, "pgen", 4, reader);
	}
	
	private void readInstruments(InputStream sf2) throws IOException {
		InstrumentReader reader = new InstrumentReader(this);
		soundFont.instruments = readChunk(sf2, "inst", 22, reader);
	}

	private void readInstrumentZones(InputStream sf2) throws IOException {
		InstrumentBagReader reader = new InstrumentBagReader(this);
		soundFont.instrumentZones = readChunk(sf2, "ibag", 4, reader);
	}

	private void readInstrumentGenerators(InputStream sf2) throws IOException {
		InstrumentGeneratorReader reader = new InstrumentGeneratorReader(this);
		soundFont.instrumentGenerators = readChunk(sf2, "igen", 4, reader);
	}

	private void readSampleHeaders(InputStream sf2) throws IOException {
		SampleHeaderReader reader = new SampleHeaderReader(this);
		soundFont.samples = readChunk(sf2, "shdr", 46, reader);
	}

	static String readName(byte[] buffer) {
		int nameLength = 0;
		// A name fills at most 20 bytes and stops early at the first zero byte, so a full 20-byte
		// name needs no terminator.
		for(nameLength=0; nameLength < 20 && buffer[nameLength] != 0; nameLength++) {
		}

		return new String(buffer, 0, nameLength);
	}


	/**
	 * Read some records from an input stream
	 * @param sf2 input stream
	 * @param chunkId expected value preceeding the size record
	 * @param recordSize size of a record in bytes, inc. any padding at the end
	 * @param recordReader object that knows how to read a record
	 * @return ArrayList of records
	 * @throws IOException
	 */
  private ArrayList readChunk(InputStream sf2, String chunkId, int recordSize, RecordReader recordReader)
    throws IOException {
    // One buffer of recordSize bytes is reused for the tag, the size and every record; the parsers
    // copy values out, so no record keeps a reference to it.
    byte[] buffer = new byte[recordSize];
		new DataInputStream(sf2).readFully(buffer, 0, 4);
		RiffUtil.expectTag(chunkId, buffer, 4);
		new DataInputStream(sf2).readFully(buffer, 0, 4);
		// Example: a chunk size of 380 with 38-byte records gives recordCount 9, and the loop runs
		// from 0 to 9, reading 10 records; a size of 0 reads none.
		int recordCount = (int)(RiffUtil.readInt32(buffer, 0) / recordSize) - 1;
		ArrayList records = new ArrayList();
		for(int i=0; i<=recordCount;i++) {
			new DataInputStream(sf2).readFully(buffer, 0, recordSize);
			Object p = recordReader.readRecord(buffer);
			records.add(p);
		}
		return records;
  }

  /**
   * Set references and end points on instruments, presets and zones
   * that point to relevant records further up the hierachy.
   */
  void linkStructures() {
  	Zone lastZone = null;
  	
  	/* preset zone end points */
    Preset lastPreset = null;
    // Each preset's zoneEnd becomes the next preset's bagStart, so the final preset only supplies
    // an end point and keeps zoneEnd 0.
    for( int i = 0; i <= soundFont.getLastPresetIndex(); i++) {
    	Preset p = soundFont.getPreset(i);
    	if (lastPreset != null) {
    		lastPreset.zoneEnd = p.bagStart;
    	}
    	lastPreset = p;
    }
    
    /* preset zone reference to generators */
    for(Iterator i = soundFont.presetZones.iterator(); i.hasNext(); ) {
    	Zone zone = (Zone)i.next();
    	if (lastZone != null) {
	    	// Likewise, each zone's generators run from its own start to the next zone's start, so
	    	// the final zone in the list gets none.
	    	lastZone.generatorEnd = zone.generatorStart;
	    	for(int j = lastZone.getGeneratorStart(); j<lastZone.getGeneratorEnd(); j++) {
	    		lastZone.getGenerators().add((Generator)soundFont.presetGenerators.get(j));
	    	}
    	}
    	lastZone = zone;
    }
    
    /* preset reference to preset zones */
    for(int i = 0; i < soundFont.getLastPresetIndex(); i++) {
    	// The loop stops before the last preset, which has no zones of its own; every earlier
    	// preset takes the zones from bagStart up to zoneEnd.
    	Preset preset = soundFont.getPreset(i);
    	for(int zoneIndex = preset.bagStart; zoneIndex < preset.zoneEnd; zoneIndex++) {
    		Zone zone = (Zone)soundFont.presetZones.get(zoneIndex);
    		preset.addZone(zone);
    	}
    }
    
    /* instrument zone reference to generators */
    lastZone = null;
    // Generators must be attached to the instrument zones before the instrument loop below,
    // because Instrument.addZone inspects each zone's last generator to spot a global zone.
    for(Iterator i = soundFont.instrumentZones.iterator(); i.hasNext(); ) {
    	Zone zone = (Zone)i.next();
    	if (lastZone != null) {
	    	lastZone.generatorEnd = zone.generatorStart;
	    	for(int j = lastZone.getGeneratorStart(); j<lastZone.getGeneratorEnd(); j++) {
	    		lastZone.getGenerators().add((Generator)soundFont.instrumentGenerators.get(j));
	    	}
    	}
    	lastZone = zone;
    }

    /* instrument reference to instrument zones */
    Instrument lastInstrument = null;
    for(Iterator i = soundFont.instruments.iterator(); i.hasNext(); ) {
    	Instrument instrument = (Instrument)i.next();
    	if( lastInstrument != null ) {
    		// As with presets, the final instrument only marks where the previous instrument's
    		// zones end, and it receives no zones.
    		lastInstrument.zoneEnd = instrument.getBagStart();

      	// Zones are added in bag order, so a global zone must come first or addZone throws.
      	for(int j = lastInstrument.getBagStart(); j<lastInstrument.zoneEnd; j++) {
      		Zone zone = (Zone)soundFont.instrumentZones.get(j);
      		lastInstrument.addZone(zone);
      	}
    	}
    	lastInstrument = instrument;
    }

  }
}
