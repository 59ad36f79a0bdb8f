/*
 * Shows a view's content description as a short toast placed near the view on a long click. A
 * delegate set through setLongClickListener is asked first and, if it handles the click, no toast
 * appears.
 */
package com.melvario.metronome.ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

class AccessibilityLongClickHandler {

    View.OnLongClickListener longClickListener;

    public boolean handleLongClick(View v) {
        if (longClickListener != null) {
            if (longClickListener.onLongClick(v)) {
                // The delegate consumed the click, so false is returned. True is returned whenever
                // the toast path runs, even if the description is empty and nothing is shown.
                return false;
            }
        }

        showContentDescriptionToast(v);
        return true;
    }

    private void showContentDescriptionToast(View v) {
        CharSequence description = v.getContentDescription();
        if (!TextUtils.isEmpty(description)) {

            int[] displayCoordinates = new int[2];
            v.getLocationInWindow(displayCoordinates);

            Toast toast = Toast.makeText(v.getContext(), description, Toast.LENGTH_SHORT);
            // x is the view's window x plus half its width, minus 12 pixels per pair of
            // characters: an 11-character description gives 11/2*12 = 60 after integer division. y
            // sits half the view height plus 30 pixels above the view's top.
            toast.setGravity(Gravity.TOP | Gravity.LEFT,
                    displayCoordinates[0] + v.getWidth() / 2 - description.length() / 2 * 12,
                    displayCoordinates[1] - v.getHeight() / 2 - 30);
            toast.show();
        }
    }


    public void setLongClickListener(View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
}
