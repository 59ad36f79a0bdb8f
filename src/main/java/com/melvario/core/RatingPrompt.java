/*
 * Lists the three context-taking operations that a rating prompt implementation provides.
 */
package com.melvario.core;

import android.content.Context;

public interface RatingPrompt {
    void start(Context context);

    void sendEmail(Context context, String email, String subject);

    void dismiss(Context context);
}
