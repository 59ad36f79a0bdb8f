/*
 * Handles the never button: disables the rating prompt while the fragment is still attached to an
 * activity, then dismisses the dialog in either case.
 */
package com.melvario.core;

import android.view.View;

class RateNeverListener implements View.OnClickListener {
    final RateDialogFragment fragment;

    RateNeverListener(RateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v){
        if (fragment.getActivity() != null) {
            RatingManager.disableRatingPrompt(fragment.getActivity());
        }
        fragment.dismiss();
    }
}
