/*
 * Handles the rate now button: when an activity is attached, disables further prompts before
 * opening the store through AboutDialog, then dismisses the dialog whether or not an activity is
 * attached.
 */
package com.melvario.core;

import android.view.View;

class RateNowListener implements View.OnClickListener {
    final RateDialogFragment fragment;

    RateNowListener(RateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
       if (fragment.getActivity() != null) {
            RatingManager.disableRatingPrompt(fragment.getActivity());
            AboutDialog.openStore(fragment.getActivity());
        }
        fragment.dismiss();
    }
}
