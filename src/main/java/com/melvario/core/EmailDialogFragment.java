/*
 * Fills the base alert dialog with a subclass-chosen title and a linkified message. Its OK button
 * calls onConfirm and then dismisses, and its second button dismisses and passes the activity to
 * AboutDialog.sendFeedback.
 */
package com.melvario.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class EmailDialogFragment extends BaseAlertDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View result = super.onCreateView(inflater, container, savedInstanceState);

        setTitle(getTitleRes());
        setMessage(getString(getMessageRes()), true);
        setPositiveButton(android.R.string.ok, new EmailOkListener(this));
        setNegativeButton(StringIds.email_stonekick, new EmailSendListener(this));

        return result;
    }

    /**
     * Called by the OK listener just before dismiss; it does nothing unless a subclass overrides
     * it.
     */
    protected void onConfirm() {
        // default implementation;
    }

    protected abstract int getTitleRes();

    protected abstract int getMessageRes();
}
