/*
 * Holds a list of generators and the start and end indices of a generator range. The constructor
 * sets only the start and an empty list, so generatorEnd begins at 0.
 */
package com.melvario.playback;

import java.util.ArrayList;
import java.util.List;

public class Zone {
    List generators;
    int generatorStart;
    int generatorEnd;
    
    public Zone(int start) {
        this.generators = new ArrayList();
        this.generatorStart = start;
    }

    public List getGenerators() {
        return generators;
    }

    public int getGeneratorStart() {
        return generatorStart;
    }

    public int getGeneratorEnd() {
        return generatorEnd;
    }
}
