package com.melvario.metronome;

/**
 * This is an interface for objects that want to be notified about changes to
 * properties of a metronome.
 * 
 */
public interface MetronomeListener {

	/**
	 * Also sent when start fails, before onRunningChanged(false).
	 */
	void onStopped();

	void onEmphasisChanged(boolean emphasised);

	void onBpmChanged(float bpm);

	void onBeatsPerBarChanged(int beatsPerBar);

	void onSpeedTrainerChanged(SpeedTrainer speedTrainer);

	void onStopAfterXChanged(StopAfterX stopAfterX);

	/**
	 * Sent after every start and stop call, even when the state did not change.
	 */
	void onRunningChanged(boolean running);

	void onTempoMultiplierChanged(float multiplier);

	void onClicksPerBeatChanged(int clicksPerBeat);

	void onMutedChanged(boolean isMuted);
}
