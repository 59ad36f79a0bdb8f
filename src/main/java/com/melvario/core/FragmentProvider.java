package com.melvario.core;

import android.support.v4.app.DialogFragment;

/**
 * Supplies dialog fragments. isDue and isDueBetween are checked against launch numbers.
 */
public interface FragmentProvider {
    DialogFragment getActivityA();

    boolean isDue(long launchNumber);

    boolean isDueBetween(long lower, long upper);

    DialogFragment getActivityB();

    DialogFragment getActivityC();

    DialogFragment getActivityD();
}
