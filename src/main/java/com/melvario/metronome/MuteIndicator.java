/*
 * Holds the options menu's mute item once the menu is created and switches its icon between sound
 * on and sound off as mute changes arrive. The state is not stored, so a change that arrives
 * before setMenuItem is not shown later.
 */
package com.melvario.metronome;

import android.view.MenuItem;

/**
 * Shows the mute state as the icon of the options menu's mute item. Until the menu exists there is
 * nothing to show.
 */
class MuteIndicator {
    private MenuItem muteItem;

    void setMenuItem(MenuItem muteItem) {
        this.muteItem = muteItem;
    }

    void setMuted(boolean muted) {
        if (muteItem != null) {
            muteItem.setIcon(muted ? DrawableIds.ic_sound_off : DrawableIds.ic_sound_on);
        }
    }
}
