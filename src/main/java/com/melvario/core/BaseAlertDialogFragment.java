/*
 * Builds a no-title alert dialog as a support DialogFragment, taking its theme from the host's
 * styled attributes and its content from a shared layout. onAttach picks the theme, and
 * onCreateView inflates the layout and caches the title, message, custom panel and three button
 * views. Subclasses then call the protected setters to fill those views in. Because the setters
 * work on the cached views, they only work after onCreateView has run, which is why the subclasses
 * shown call them after super.onCreateView. Setting a title, button or custom view makes that part
 * visible, and adding a custom view hides the message.
 */
package com.melvario.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * Simple alert dialog based on DialogFragment with a title, a message or custom view and up to three buttons.
 */
public class BaseAlertDialogFragment extends DialogFragment {
    /**
     * These views are cached in onCreateView and stay null before it runs, so every setter that
     * touches them depends on onCreateView having run first.
     */
    private Button positiveButton;
    private Button negativeButton;
    private Button neutralButton;
    private TextView messageView;
    private ViewGroup customPanel;
    private TextView titleView;
    private View titlePanel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // setStyle runs in onAttach, which comes before the dialog is created, so the resolved
        // theme takes effect on the dialog.
        setStyle(STYLE_NO_TITLE, resolveTheme(activity));
    }

    /**
     * Reads myAlertDialogTheme from the context's current theme, with -1 as the marker for an
     * unset attribute. When the attribute is unset, the dark dialog theme is used instead.
     */
    private int resolveTheme(Context activity) {
        final TypedArray a = activity.obtainStyledAttributes(StyleableIds.MyAlertDialog);
        int result = a.getResourceId(StyleableIds.MyAlertDialog_myAlertDialogTheme, -1);
        // The TypedArray is recycled before the result is checked, so it is released on both the
        // found and the fallback paths.
        a.recycle();
        
        if (result == -1) {
            result = StyleIds.Theme_MyAlertDialog_Dark;
        }
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and the framework attaches
        // it.
        final View result = inflater.inflate(LayoutIds.alert_dialog, container, false);

        this.positiveButton = (Button) result.findViewById(ViewIds.button1);
        this.negativeButton = (Button) result.findViewById(ViewIds.button2);
        this.neutralButton = (Button) result.findViewById(ViewIds.button3);
        this.messageView = (TextView) result.findViewById(ViewIds.message);
        this.customPanel = (ViewGroup) result.findViewById(ViewIds.customPanel);
        this.titleView = (TextView) result.findViewById(ViewIds.title);
        this.titlePanel = result.findViewById(ViewIds.titlePanel);

        return result;
    }

    private void setPositiveButton(String text, View.OnClickListener listener) {
        configureButton(positiveButton, text, listener);
    }

    private void setNegativeButton(String text, View.OnClickListener listener) {
        configureButton(negativeButton, text, listener);
    }

    private void setNeutralButton(String text, View.OnClickListener listener) {
        configureButton(neutralButton, text, listener);
    }

    protected void setPositiveButton(int stringResource, View.OnClickListener listener) {
        setPositiveButton(getString(stringResource), listener);
    }

    protected void setNegativeButton(int stringResource, View.OnClickListener listener) {
        setNegativeButton(getString(stringResource), listener);
    }

    protected void setNeutralButton(int stringResource, View.OnClickListener listener) {
        setNeutralButton(getString(stringResource), listener);
    }

    /**
     * Makes the button visible when it is configured, so a button that is never configured keeps
     * the visibility the layout gives it.
     */
    private void configureButton(Button button, String text, View.OnClickListener listener) {
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(listener);
    }
    
    protected void setTitle(String title) {
        titlePanel.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    protected void setTitle(int titleId) {
        titlePanel.setVisibility(View.VISIBLE);
        titleView.setText(titleId);
    }

    
    /**
     * With linkify true, Linkify.ALL turns web addresses, email addresses, phone numbers and map
     * addresses in the plain text into spans, and LinkMovementMethod makes those spans clickable.
     */
    protected void setMessage(String message, boolean linkify) {
        messageView.setText(linkify ? linkify(message) : message);
        if (linkify) {
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * The spanned text is set as given, with no Linkify pass. Here linkify only installs the
     * movement method, so links already present in the spans can be clicked.
     */
    protected void setMessage(Spanned message, boolean linkify) {
        messageView.setText(message);
        if (linkify) {
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    
    private SpannableString linkify(String text) {
        SpannableString s = new SpannableString(text);
        Linkify.addLinks(s, Linkify.ALL);
        return s;
    }

    /**
     * Clearing the panel first replaces any earlier custom view. Hiding the message leaves the
     * custom view as the only content.
     */
    protected void setCustomView(View view) {
        customPanel.removeAllViews();
        messageView.setVisibility(View.GONE);
        customPanel.setVisibility(View.VISIBLE);
        customPanel.addView(view);
    }
}
