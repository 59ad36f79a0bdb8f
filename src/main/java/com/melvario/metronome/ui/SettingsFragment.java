/*
 * Dialog for the first launch: an EmailDialogFragment that supplies only its title and message
 * string resources, from which the base class builds the dialog.
 */
package com.melvario.metronome.ui;

import com.melvario.core.EmailDialogFragment;
import com.melvario.metronome.StringResIds;

/**
 * Class implementing the first-start message
 *
 * A simple subclass of {@link EmailDialogFragment}
 */
public class SettingsFragment extends EmailDialogFragment {

    @Override
    protected int getTitleRes() {
        return StringResIds.first_start_title;
    }

    @Override
    protected int getMessageRes() {
        return StringResIds.first_start_message;
    }
}
