/*
 * Groups an instrument's zones, keeping an optional global zone apart, and picks the zone for a
 * note by key range. SoundFontReader sets bagStart and zoneEnd and adds zones only after their
 * generators are filled in, because addZone inspects them. findZoneForNote returns the first zone
 * in order whose range covers the note.
 */
package com.melvario.playback;

import com.melvario.audio.Note;
import java.util.ArrayList;
import java.util.List;

public class Instrument {
	int zoneEnd;
	private List zones = new ArrayList();
	private Zone globalZone = null;
	private String name;
	private int bagStart;

	public Instrument(String name, int bagStart) {
		this.name = name;
		this.bagStart = bagStart;
	}

	public Zone getGlobalZone() {
		return globalZone;
	}

	public Zone findZoneForNote(Note note) {
		int n = note.getMidi();
		for (int i = 0; i < zones.size(); i++) {
			Zone zone = (Zone) zones.get(i);
			Generator firstGen = (Generator) zone.getGenerators().get(0);
			if (firstGen.operator != 43) {
				// no key range
				return zone;
			}

			// The high byte is the upper key and the low byte the lower key: 0x3C30 covers MIDI 48
			// to 60.
			int keyRangeUpper = (firstGen.amount & 0xFF00) >> 8;
			int keyRangeLower = (firstGen.amount & 0xFF);
			if (n >= keyRangeLower && n <= keyRangeUpper) {
				return zone;
			}
		}
		throw new RuntimeException("This instrument (" + name
				+ ") can't play this note (midi number: "
				+ note.getMidi() + ")");

	}

	public void addZone(Zone zone) {
		if (isGlobalZone(zone)) {
			if (zones.size() != 0) {
				throw new RuntimeException(
						"Bad soundfont file - global zone must be first"
								+ " instrument zone");
			}
			globalZone = zone;
		} else {
			zones.add(zone);
		}
	}

	public int getBagStart() {
		return bagStart;
	}

	private boolean isGlobalZone(Zone zone) {
		Generator lastGen = (Generator) zone
				.getGenerators()
				.get(zone.getGenerators().size() - 1);

		// A zone whose last generator is not 53, the operator NotePlayer loads a sample from, is
		// treated as global.
		return lastGen.operator != 53;
	}
}
