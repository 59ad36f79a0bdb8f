package com.melvario.metronome.ui;

import com.melvario.core.EmailDialogFragment;
import com.melvario.metronome.StringResIds;

/**
 * Class implementing the minor "Whats New" message
 *
 * A simple subclass of {@link EmailDialogFragment}
 */
public class WhatsNewMinorDialog extends EmailDialogFragment {

    /**
     * Shares its title with the full dialog; only the message differs.
     */
    @Override
    protected int getTitleRes() {
        return StringResIds.whats_new_title;
    }

    @Override
    protected int getMessageRes() {
        return StringResIds.whats_new_minor_message;
    }
}
