package com.melvario.metronome.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

/**
 * Specialization of ImageButton that handles long clicks itself.
 * A listener set via {@link #setOnLongClickListener(android.view.View.OnLongClickListener)}
 * is handed to the {@link AccessibilityLongClickHandler}, which handles the long click.
 *
 * @see AccessibilityLongClickHandler
 */
public class HintedImageView extends ImageButton implements View.OnLongClickListener {

    private AccessibilityLongClickHandler longClickHelper = new AccessibilityLongClickHandler();


    /** Constructor to use when creating a view from code. */
    public HintedImageView(Context context) {
        super(context);
        // Registers through super so the overridden setOnLongClickListener does not hand this view
        // to the handler as the caller's listener.
        super.setOnLongClickListener(this);
    }

    /**
     * Constructor that is used when inflating a view from XML.
     *
     * @param context The Context the view is running in
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public HintedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnLongClickListener(this);
    }

    /**
     * Register a callback to be invoked when this view is long clicked.
     * The listener is passed to the long click handler.
     *
     * @param listener The callback that will run
     */
    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        // This view stays the platform's long click listener. A caller's listener goes to the
        // handler instead of replacing this view.
        longClickHelper.setLongClickListener(listener);
    }

    /**
     * Called when a view has been clicked and held; delegates to the long click handler.
     *
     * @return the result of the long click handler
     */
    @Override
    public boolean onLongClick(View v) {
        // The return value tells the platform whether the long click was consumed.
        return longClickHelper.handleLongClick(this);
    }
}
