/*
 * Button that registers itself as its own long click listener in both constructors and passes long
 * clicks to an AccessibilityLongClickHandler. A listener set by a caller goes to the handler
 * instead of replacing this view, so handleLongClick decides what a long click does, and its
 * result is returned to the platform.
 */
package com.melvario.metronome.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

/**
 * Specialization of Button that handles long clicks itself, like {@link HintedImageView}: a long
 * click shows the content description.
 *
 * @see AccessibilityLongClickHandler
 */
public class TextButton extends Button implements View.OnLongClickListener {

    private AccessibilityLongClickHandler longClickHelper = new AccessibilityLongClickHandler();

    public TextButton(Context context) {
        super(context);
        // super is used because the override below would give this view to the handler instead of
        // registering it with the platform.
        super.setOnLongClickListener(this);
    }

    public TextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnLongClickListener(this);
    }

    /**
     * A caller's listener goes to the handler; this view stays the platform's long click listener.
     */
    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        longClickHelper.setLongClickListener(listener);
    }

    @Override
    public boolean onLongClick(View v) {
        return longClickHelper.handleLongClick(this);
    }
}
