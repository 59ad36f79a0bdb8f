/*
 * Handles a tap on the upgrade banner image. It reports an action whose name depends on whether
 * the user opened the dialog or it came as a reminder, opens the package named by the
 * pro_app_package string and then dismisses the dialog.
 */
package com.melvario.metronome;

import android.view.View;

import com.melvario.core.PackageLauncher;
import com.jiazhe.metronome.R;

class ProBannerClickListener implements View.OnClickListener {
    final ProUpgradeFragment fragment;
    private final boolean userActivated;

    ProBannerClickListener(ProUpgradeFragment fragment, boolean userActivated) {
        this.fragment = fragment;
        this.userActivated = userActivated;
    }

    @Override
    public void onClick(View view) {
        if (userActivated) {
            fragment.reportAction("go_pro_banner_click");
        } else {
            fragment.reportAction("go_pro_reminder_banner_click");
        }

        PackageLauncher.openPackage(fragment.getActivity(), fragment.getString(R.string.pro_app_package));
        fragment.dismiss();
    }
}
