/*
 * Upgrade dialog that builds a custom view with a clickable banner, an upgrade button and a cancel
 * button. Each listener is told whether the user opened the dialog or it appeared as a reminder.
 */
package com.melvario.metronome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvario.core.BaseAlertDialogFragment;
import com.jiazhe.metronome.R;

public class ProUpgradeFragment extends BaseAlertDialogFragment{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View v = super.onCreateView(inflater, container, savedInstanceState);
		View customView = inflater.inflate(R.layout.go_pro_layout, null);

        final boolean userActivated = isUserActivated();

        customView.findViewById(R.id.banner_image).setOnClickListener(new ProBannerClickListener(this, userActivated));

        setCustomView(customView);
		setPositiveButton(R.string.upgrade_now, new ProUpgradeClickListener(this, userActivated));
		setNegativeButton(R.string.cancel_btn, new ProCancelClickListener(this));
		return v;
	}

    void reportAction(String action) {
        // The action name goes to the hosting activity's setTitleText. A detached fragment reports
        // nothing, and a host that is not a BaseMetronomeActivity throws ClassCastException.
        BaseMetronomeActivity activity = (BaseMetronomeActivity) getActivity();
        if (activity != null) {
            activity.setTitleText(action);

        }
    }

    private boolean isUserActivated() {
        Bundle args = getArguments();
        // Missing arguments and a missing key both count as user-activated.
        return args != null ? args.getBoolean("key_user_activated", true) : true;
    }

    @Override
    public void onDestroyView() {
        // Dropping the dismiss listener before the view is destroyed stops the dialog from calling
        // back into this fragment once it has been torn down.
        if(getDialog()!=null && getShowsDialog()) {
            getDialog().setOnDismissListener(null);
        }
        super.onDestroyView();
    }

}
