/*
 * Shows the rating prompt for the app named by the "app_name" argument, formatting that name into
 * the title and message strings. Rate now and never both turn off later prompts through
 * RatingManager, rate now also opens the store, and later only dismisses.
 */
package com.melvario.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class RateDialogFragment extends BaseAlertDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must be set and must hold app_name; if no arguments Bundle was set,
        // getArguments returns null and this line throws.
        final String appName = getArguments().getString("app_name");
        final View result = super.onCreateView(inflater, container, savedInstanceState);
        
        setTitle(String.format(getActivity().getString(StringIds.rate_me_dialog_dialog_title) , appName));
        setMessage(String.format(getActivity().getString(StringIds.rate_me_dialog_dialog_message), appName), false);

        setPositiveButton(StringIds.rate_me_dialog_rate_now, new RateNowListener(this));
        setNegativeButton(StringIds.rate_me_dialog_never, new RateNeverListener(this));
        setNeutralButton(StringIds.rate_me_dialog_later, new RateLaterListener(this));
        
        return result;
    }

}
