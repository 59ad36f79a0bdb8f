/*
 * Maps a tempo to its Italian marking using lower-bounded bands: 66 bpm is Adagio because only
 * values under 66 are Larghetto, and NaN fails every test and gives Prestissimo.
 */
package com.melvario.metronome;

public class TempoMarkings {

    public static String tempoMarking (float bpm) {

        return  (bpm < 20)   ? "Larghissimo" :
                (bpm < 40)   ? "Grave" :
                (bpm < 60)   ? "Lento/Largo" :
                (bpm < 66)   ? "Larghetto" :
                (bpm < 76)   ? "Adagio" :
                (bpm < 108) ? "Andante" :
                (bpm < 120) ? "Moderato" :
                (bpm < 140) ? "Allegro" :
                (bpm < 168) ? "Vivace" :
                (bpm < 200) ? "Presto" :
                                "Prestissimo";
    }

}
