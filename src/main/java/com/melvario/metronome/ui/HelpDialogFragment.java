/*
 * Dialog fragment that shows the help text. In onCreateView it sets the title and turns the HTML
 * string resource into styled text, with BeatImageGetter resolving img tags through this fragment
 * as its HtmlMessageHost. The tablet flag in the arguments selects which string resource is used.
 */
package com.melvario.metronome.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvario.core.BaseAlertDialogFragment;
import com.melvario.metronome.StringResIds;

/**
 * The instructions, as HTML with the beat icons inline. The "show_tablet_help" argument picks the
 * tablet text.
 */
public class HelpDialogFragment extends BaseAlertDialogFragment implements HtmlMessageHost {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View result = super.onCreateView(inflater, container, savedInstanceState);

        Bundle args = getArguments();
        // No arguments, or no flag in them, means the phone text.
        boolean tablet = args != null && args.getBoolean("show_tablet_help");
        setTitle(StringResIds.instructions_title);
        setMessage(Html.fromHtml(getString(tablet ? StringResIds.instructions_message_tablet
                : StringResIds.instructions_message), new BeatImageGetter(this), null), false);
        return result;
    }
}
