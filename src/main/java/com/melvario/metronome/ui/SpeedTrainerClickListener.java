package com.melvario.metronome.ui;

import android.view.View;

class SpeedTrainerClickListener implements View.OnClickListener {

    final SpeedTrainerView speedTrainerView;

    SpeedTrainerClickListener(SpeedTrainerView speedTrainerView) {
        this.speedTrainerView = speedTrainerView;
    }

    @Override
    public void onClick(View v) {
        // The click becomes onSpeedTrainerClick only when a listener has been set; otherwise it is
        // ignored.
        if (speedTrainerView.listener != null) {
            speedTrainerView.listener.onSpeedTrainerClick();
        }
    }
}
