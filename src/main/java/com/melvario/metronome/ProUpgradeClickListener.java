/*
 * Handles the upgrade button with the same flow as the banner tap, but reports go_pro_click or
 * go_pro_reminder_click so the two entry points can be told apart.
 */
package com.melvario.metronome;

import android.view.View;

import com.melvario.core.PackageLauncher;
import com.jiazhe.metronome.R;

class ProUpgradeClickListener implements View.OnClickListener {
    final ProUpgradeFragment fragment;
    private final boolean userActivated;

    ProUpgradeClickListener(ProUpgradeFragment fragment, boolean userActivated) {
        this.fragment = fragment;
        this.userActivated = userActivated;
    }

    @Override
    public void onClick(View view) {
        if (userActivated) {
            fragment.reportAction("go_pro_click");
        } else {
            fragment.reportAction("go_pro_reminder_click");
        }
        PackageLauncher.openPackage(fragment.getActivity(), fragment.getString(R.string.pro_app_package));
        fragment.dismiss();
    }
}
