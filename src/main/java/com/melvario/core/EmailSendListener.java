package com.melvario.core;

import android.view.View;

/**
 * Listener for the email button on an email dialog. Closes this dialog and passes the activity on to send feedback.
 */
class EmailSendListener implements View.OnClickListener {
    final EmailDialogFragment fragment;

    EmailSendListener(EmailDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before feedback is started from its activity.
        fragment.dismiss();
        AboutDialog.sendFeedback(fragment.getActivity());
    }
}
