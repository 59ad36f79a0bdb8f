package com.melvario.metronome.ui;

import com.melvario.core.EmailDialogFragment;
import com.melvario.metronome.StringResIds;

/**
 * Class implementing the "About" message
 *
 * A simple subclass of {@link EmailDialogFragment}
 */
public class AboutDialog extends EmailDialogFragment {

    /**
     * Title and message are string resource ids that the base fragment builds the dialog from.
     */
    @Override
    protected int getTitleRes() {
        return StringResIds.about_dialog_title;
    }

    @Override
    protected int getMessageRes() {
        return StringResIds.about_message;
    }
}
