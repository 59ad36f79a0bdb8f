package com.melvario.core;

import android.view.View;

/**
 * Listener for the ok button in an email dialog. The listener is configured to close the containing dialog fragment.
 */
class EmailOkListener implements View.OnClickListener {
    final EmailDialogFragment fragment;

    EmailOkListener(EmailDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public void onClick(View v) {
        // onConfirm runs before dismiss, while the dialog is still showing.
        fragment.onConfirm();
        fragment.dismiss();
    }
}
