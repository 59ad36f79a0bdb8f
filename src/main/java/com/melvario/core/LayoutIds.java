package com.melvario.core;

/** layout ids for this library */
public final class LayoutIds {
    public static final int alert_button_panel = 2130903042;
    /**
     * Inflated by BaseAlertDialogFragment.onCreateView, so it must match the generated resource
     * id.
     */
    public static final int alert_dialog = 2130903043;
}
