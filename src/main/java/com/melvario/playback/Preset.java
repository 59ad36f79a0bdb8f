/*
 * A named preset whose zones linkStructures adds from bagStart up to zoneEnd, which is the next
 * preset's bagStart.
 */
package com.melvario.playback;

import java.util.ArrayList;
import java.util.List;

public class Preset {
	int zoneEnd;
	private List zones = new ArrayList();
	String name;
	int bagStart;
	
	public Preset(String name, int bagStart) {
  	this.name = name;
  	this.bagStart = bagStart;
  }

	public List getZones() {
		return zones;
	}

	void addZone(Zone zone) {
		zones.add(zone);
	}
	
}
