/*
 * Holds a paint, a word and its hyphenated form, and picks one of them for a given width by
 * measuring the unbroken word with the paint's current text settings.
 */
package com.melvario.metronome.ui;

import android.graphics.Paint;

/**
 * Chooses between a word and its hyphenated form, whichever fits a width.
 */
class WordHyphenator {
    private final Paint paint;
    private final String word;
    private final String hyphenated;

    WordHyphenator(Paint paint, String word, String hyphenated) {
        this.paint = paint;
        this.word = word;
        this.hyphenated = hyphenated;
    }

    /**
     * The word when it fits the width in pixels, else its hyphenated form.
     */
    String fitToWidth(int width) {
        // Example: a word that measures 80 px fits a width of 80 but not 79. The hyphenated form
        // is returned without being measured.
        return paint.measureText(word) <= width ? word : hyphenated;
    }
}
