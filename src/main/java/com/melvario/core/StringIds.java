/*
 * Holds fixed integer string resource ids for use with getString. The rate_me_dialog entries back
 * the rating dialog, and email_stonekick labels the email dialog's negative button.
 */
package com.melvario.core;

/** string ids for this library */
public final class StringIds {
    public static final int contact_email = 2131165223;

    public static final int email_stonekick = 2131165230;

    public static final int no_email_app = 2131165224;

    public static final int publisher_id = 2131165222;

    public static final int rate_me_dialog_dialog_message = 2131165229;

    public static final int rate_me_dialog_dialog_title = 2131165228;

    public static final int rate_me_dialog_later = 2131165226;

    public static final int rate_me_dialog_never = 2131165225;

    public static final int rate_me_dialog_rate_now = 2131165227;
}
