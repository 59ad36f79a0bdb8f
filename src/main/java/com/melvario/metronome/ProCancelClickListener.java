/*
 * Dismisses the upgrade dialog on cancel, without reporting anything or opening a package.
 */
package com.melvario.metronome;

import android.view.View;

class ProCancelClickListener implements View.OnClickListener {
    final ProUpgradeFragment fragment;

    ProCancelClickListener(ProUpgradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
