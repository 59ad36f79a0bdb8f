package com.melvario.metronome.ui;

import com.melvario.core.EmailDialogFragment;
import com.melvario.metronome.StringResIds;

/**
 * Class implementing the "Whats New" message
 *
 * A simple subclass of {@link EmailDialogFragment}
 */
public class WhatsNewDialog extends EmailDialogFragment {

    /**
     * Shares its title with the minor dialog; only the message differs.
     */
    @Override
    protected int getTitleRes() {
        return StringResIds.whats_new_title;
    }

    @Override
    protected int getMessageRes() {
        return StringResIds.whats_new_message;
    }

}
