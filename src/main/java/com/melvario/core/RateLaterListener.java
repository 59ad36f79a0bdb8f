/*
 * Handles the later button by only dismissing the dialog, leaving the rating prompt setting
 * untouched.
 */
package com.melvario.core;

import android.view.View;

class RateLaterListener implements View.OnClickListener {
    final RateDialogFragment fragment;

    RateLaterListener(RateDialogFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v){
        fragment.dismiss();
    }
}
