/*
 * Tap-tempo button whose label's first word can be hyphenated to fit the button's width. The
 * constructor splits the label at its first space and, when a hyphenated form exists, builds a
 * WordHyphenator from the first word. onSizeChanged then sets the fitted word plus the rest of the
 * label. setMetronome attaches TapTempoClickListener.
 */
package com.melvario.metronome.ui;

import android.content.Context;
import android.util.AttributeSet;
import com.melvario.metronome.Metronome;
import com.melvario.metronome.StringResIds;

/**
 * a button to let users tap-in a tempo
 */
public class TapTempoView extends TextButton {
    final String remainderText;
    final WordHyphenator firstWordLabel;

    public TapTempoView(Context context) {
        this(context, null);
    }

    public TapTempoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        String hyphenatedFirstWord = getContext().getResources().getString(StringResIds.tap_tempo_first_word_hyphenated);
        String tapTempoLabel = getContext().getResources().getString(StringResIds.tap_tempo_label);

        int spaceIndex = tapTempoLabel.indexOf(' ');
        // No space, a leading space, or an empty hyphenated form turns fitting off, and the
        // button's text is left as it is.
        if ((spaceIndex <= 0) || (hyphenatedFirstWord.length() == 0)) {
            firstWordLabel = null;
            remainderText = null;
        } else {
            firstWordLabel = new WordHyphenator(getPaint(), tapTempoLabel.substring(0, spaceIndex), hyphenatedFirstWord);
            // The remainder keeps its leading space. For a label "A B" the word is "A" and the
            // remainder " B", so joining them restores the space.
            remainderText = tapTempoLabel.substring(spaceIndex, tapTempoLabel.length());
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (firstWordLabel != null) {
            // Width inside the padding, less 4 more pixels of margin.
            int availableWidth = getWidth() - getTotalPaddingLeft() - getTotalPaddingRight() - 4;

            // Runs on every size change, so the word is fitted again each time the width changes.
            setText(firstWordLabel.fitToWidth(availableWidth) + remainderText);
        }
    }

    public void setMetronome(Metronome metronome) {
        setOnClickListener(new TapTempoClickListener(this, metronome));
    }
}
