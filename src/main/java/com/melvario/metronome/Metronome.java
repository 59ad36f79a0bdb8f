/*
 * Holds the metronome's settings and runs it: start creates a ClickGenerator, whose thread reads
 * package-visible fields such as bpm, tempoMultiplier, muted and beatsPerBar directly, and stop
 * discards it. Each setter stores the value and tells every registered MetronomeListener, while
 * beats reach BeatListeners through notifyBeat. Static helpers copy the state to a Bundle or
 * SharedPreferences and rebuild it, taking the AudioEngine from the replaceable static factory.
 */
package com.melvario.metronome;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.melvario.audio.AudioTrackOutput;
import com.melvario.audio.MarkerListener;
import com.melvario.audio.PositionedSink;
import com.melvario.audio.SampleBuffer;

import java.util.ArrayList;

/**
 * A metronome
 * 
 */
public class Metronome {

	/**
	 * Bounds enforced by setBpm; being public and mutable, changing them affects every later
	 * setBpm call.
	 */
	public static int minBpm = 1;
	public static int maxBpm = 300;
	SpeedTrainer speedTrainer = new SpeedTrainer();

	/**
	 * Created by initBuffer from ten times the engine's sample rate; ClickGenerator writes from it
	 * instead of the click when muted and for the filler between clicks.
	 */
	SampleBuffer buffer;
	float bpm;
	/**
	 * Scales bpm for timing only; it is never persisted, and load and fromBundle start it at 1.
	 */
	float tempoMultiplier;
	boolean emphasiseFirstBeat;
	boolean muted;
	int beatsPerBar;
	int clicksPerBeat;
	StopAfterX stopAfterX = new StopAfterX();
	AudioEngine engine;
	/**
	 * The no-argument Handler binds to the looper of the thread that constructs this Metronome;
	 * ClickLoop posts its stop request here.
	 */
	Handler handler = new Handler();
	/**
	 * the click generator thread.
	 */
	private ClickGenerator clickGenerator;

	private ArrayList<MetronomeListener> listeners = new ArrayList<MetronomeListener>();

	private ArrayList<BeatListener> beatListeners = new ArrayList<BeatListener>();
	/**
	 * Shared by all instances; setFactory replaces the engine source for every later createEngine
	 * call.
	 */
	static MetronomeFactory factory = new DefaultMetronomeFactory();
	/**
	 * Beat length in ms for bpm times tempoMultiplier, recomputed by updatePeriod and reported,
	 * rounded, to beat listeners.
	 */
	private float beatPeriodMs;

	public static void setFactory(MetronomeFactory factory) {
		Metronome.factory = factory;
	}

	/**
	 * The context argument is not used; the engine comes from the current factory.
	 */
	public static AudioEngine createEngine(Context context) {
		return factory.createEngine();
	}

	public Metronome(SharedPreferences prefs, AudioEngine engine, float bpm,
			float tempoMultiplier, boolean accent, boolean muted,
			int beatsPerBar, int clicksPerBeat) {
		// tempoMultiplier must be set before setBpm, since updatePeriod multiplies by it; left at
		// 0, the period would be 1000 divided by 0, which is infinite for floats. setBpm also
		// clamps the given bpm.
		this.tempoMultiplier = tempoMultiplier;
		this.muted = muted;
		setBpm(bpm);
		this.beatsPerBar = beatsPerBar;
		this.clicksPerBeat = clicksPerBeat;
		this.emphasiseFirstBeat = accent;
		// engine must be assigned before initBuffer and applyPreferences, both of which call into
		// it.
		this.engine = engine;
		initBuffer();

		applyPreferences(prefs);
	}

	/**
	 * Only five values travel: the tempo multiplier, stop-after-X and speed-trainer settings are
	 * left out.
	 */
	public static Bundle toBundle(Metronome metronome) {
		Bundle bundle = new Bundle();
		bundle.putFloat("bpm", metronome.getBpm());
		bundle.putBoolean("emphasiseFirstBeat", metronome.isEmphasiseFirstBeat());
		bundle.putBoolean("muted", metronome.isMuted());
		bundle.putInt("beatsPerBar", metronome.getBeatsPerBar());
		bundle.putInt("clicksPerBeat", metronome.getClicksPerBeat());
		return bundle;
	}

	/**
	 * Missing keys read as 0 or false; a bpm of 0 is then clamped to 1 by setBpm.
	 */
	public static Metronome fromBundle(Context context, Bundle bundle) {
		return new Metronome(
				PreferenceManager.getDefaultSharedPreferences(context),
				createEngine(context), 
				bundle.getFloat("bpm"),
				1.0f,  // the tempoMultiplier is not persisted in the bundle 
				bundle.getBoolean("emphasiseFirstBeat"),
				bundle.getBoolean("muted"),
				bundle.getInt("beatsPerBar"), 
				bundle.getInt("clicksPerBeat")
				);
	}
	
	/**
	 * Only fills the editor; the caller must commit or apply it.
	 */
	public static void saveToEditor(Metronome metronome, SharedPreferences.Editor editor) {
		editor.putFloat("bpm", metronome.getBpm());
		editor.putBoolean("emphasiseFirstBeat", metronome.isEmphasiseFirstBeat());
		editor.putBoolean("muted", metronome.isMuted());
		editor.putInt("beatsPerBar", metronome.getBeatsPerBar());
		editor.putInt("clicksPerBeat", metronome.getClicksPerBeat());
		metronome.getStopAfterX().save(editor);
		metronome.getSpeedTrainer().save(editor);
	}
	
	/**
	 * Defaults when a key is absent: 60 bpm, accent on, unmuted, 4 beats per bar, 1 click per
	 * beat. The trainer and stop-after-X are loaded directly, so no listener is notified of them.
	 */
	public static Metronome load(Context context, SharedPreferences prefs) {
	    Metronome metronome = new Metronome(
	            prefs,
                createEngine(context), 
                prefs.getFloat("bpm", 60f),
                1.0f,  // the tempoMultiplier is not persisted
                prefs.getBoolean("emphasiseFirstBeat", true),
                prefs.getBoolean("muted", false),
                prefs.getInt("beatsPerBar", 4), 
                prefs.getInt("clicksPerBeat", 1));
	    metronome.speedTrainer.load(prefs);
	    metronome.stopAfterX.load(prefs);
	    return metronome;
	}
	
	public void applyPreferences(SharedPreferences prefs) {
		SoundPreset settings = SoundPreset.load(prefs);
		engine.applySettings(settings);
	}

	private void initBuffer() {
		buffer = new SampleBuffer(engine.getSampleRate() * 10);
	}

	/**
	 * Adds a listener to the metronome
	 * 
	 * @param listener
	 *            the listener
	 */
	public void addListener(MetronomeListener listener) {
		// A listener already in the list, by equals, is not added twice.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * Adds a listener that is notified on a beat
	 * 
	 * @param listener
	 *            the listener
	 */
	public void addBeatListener(BeatListener listener) {
		if (!beatListeners.contains(listener)) {
			beatListeners.add(listener);
		}
	}

	/**
	 * Starts this metronome.
	 */
	public void start() {
		// Starting while already started creates nothing new. If construction throws, listeners
		// get onStopped and then onRunningChanged(false).
		if (clickGenerator == null) {
			try {
				clickGenerator = createClickGenerator();
			} catch (Exception e) {
				// report the failed start to the listeners
				notifyStopped();
			}
		}
		notifyRunningChanged(clickGenerator != null);
	}

	protected ClickGenerator createClickGenerator() {
		return new ClickGenerator(this);
	}

	/**
	 * Stops the metronome
	 */
	public void stop() {
		// The generator's thread finishes its current beat on its own; a later start creates a
		// fresh generator.
		if (clickGenerator != null) {
			clickGenerator.stop();
			clickGenerator = null;
		}
		notifyRunningChanged(clickGenerator != null);
	}

	/**
	 * Set BPM for this metronome
	 * @param bpm the new BPM between 1 and 300
	 */
	public void setBpm(float bpm) {
		// Out-of-range values are clamped, e.g. 350 becomes 300 and 0.5 becomes 1; listeners
		// receive the clamped value.
		if (bpm < minBpm) {
			bpm = minBpm;
		}
		if (bpm > maxBpm) {
			bpm = maxBpm;
		}
		this.bpm = bpm;
		updatePeriod();
		notifyBpmChanged(bpm);
	}

	public float getBpm() {
		return this.bpm;
	}

	/**
	 * ClickLoop compares against this at every beat, so a change takes effect in the running bar.
	 */
	public void setBeatsPerBar(int n) {
		this.beatsPerBar = n;
		notifyBeatsPerBarChanged(n);
	}

	public int getBeatsPerBar() {
		return this.beatsPerBar;
	}

	/**
	 * The click thread picks up the new value at its next tick and restarts its timing counters.
	 */
	public void setClicksPerBeat(int n) {
		this.clicksPerBeat = n;
		notifyClicksPerBeatChanged(n);
	}

	public int getClicksPerBeat() {
		return clicksPerBeat;
	}

	/**
	 * set emphasise first beat
	 * @param emphasiseFirstBeat if true, emphasise the first beat
	 */
	public void setEmphasiseFirstBeat(boolean emphasiseFirstBeat) {
		this.emphasiseFirstBeat = emphasiseFirstBeat;
		notifyEmphasisChanged(emphasiseFirstBeat);
	}
	
	public boolean isEmphasiseFirstBeat() {
	    return emphasiseFirstBeat;
	}
	
	public void setMuted(boolean muted) {
		this.muted = muted;
		notifyMutedChanged(muted);
	}
	
	public boolean isMuted() {
	    return this.muted;
	}

	/**
	 * Recomputes the beat period; a running generator notices the changed product with bpm and
	 * resets its timing.
	 */
	public void setTempoMultiplier(float multiplier) {
		this.tempoMultiplier = multiplier;
		updatePeriod();
		notifyTempoMultiplierChanged(multiplier);
	}

	public float getTempoMultiplier() {
		return this.tempoMultiplier;
	}

	public StopAfterX getStopAfterX() {
		return stopAfterX;
	}

	public void loadStopAfterX(SharedPreferences prefs) {
		stopAfterX.load(prefs);
		notifyStopAfterXChanged();
	}

	public SpeedTrainer getSpeedTrainer() {
		return speedTrainer;
	}

	public void loadSpeedTrainer(SharedPreferences prefs) {
		speedTrainer.load(prefs);
		notifySpeedTrainerChanged();
	}

	/**
	 * True only while a generator exists and its running flag is set; after stop-after-X clears
	 * the flag this is false even before stop is called.
	 */
	public boolean isRunning() {
		return clickGenerator != null && clickGenerator.isRunning();
	}

	/**
	 * Example: 120 bpm gives 1000 / 2 = 500 ms.
	 */
	private float beatPeriodFor(float bpm) {
		return 1000f / (bpm / 60f);
	}

	private void updatePeriod() {
		beatPeriodMs = beatPeriodFor(bpm * tempoMultiplier);
	}

	private void notifyStopped() {
		for (MetronomeListener listener : listeners) {
			listener.onStopped();
		}
	}

	private void notifyStopAfterXChanged() {
		for (MetronomeListener listener : listeners) {
			listener.onStopAfterXChanged(stopAfterX);
		}
	}

	private void notifySpeedTrainerChanged() {
		for (MetronomeListener listener : listeners) {
			listener.onSpeedTrainerChanged(speedTrainer);
		}
	}

	/**
	 * Called from the sink's marker callback and from the ClickGenerator constructor. The period
	 * is rounded to whole ms, e.g. 428.57 at 140 bpm becomes 429.
	 */
	protected void notifyBeat(int count) {
		for (int i = 0; i < beatListeners.size(); i++) {
			beatListeners.get(i).onBeat(count,
                            (long) (beatPeriodMs + 0.5));
		}
	}

	private void notifyBpmChanged(float bpm) {
		for (MetronomeListener listener : listeners) {
			listener.onBpmChanged(bpm);
		}
	}

	private void notifyTempoMultiplierChanged(float newValue) {
		for (MetronomeListener listener : listeners) {
			listener.onTempoMultiplierChanged(newValue);
		}
	}

	private void notifyEmphasisChanged(boolean emphasised) {
		for (MetronomeListener listener : listeners) {
			listener.onEmphasisChanged(emphasised);
		}
	}

	private void notifyBeatsPerBarChanged(int beatsPerBar) {
		for (MetronomeListener listener : listeners) {
			listener.onBeatsPerBarChanged(beatsPerBar);
		}
	}

	private void notifyClicksPerBeatChanged(int clicksPerBeat) {
		for (MetronomeListener listener : listeners) {
			listener.onClicksPerBeatChanged(clicksPerBeat);
		}
	}

	private void notifyRunningChanged(boolean isRunning) {
		for (MetronomeListener listener : listeners) {
			listener.onRunningChanged(isRunning);
		}
	}

	private void notifyMutedChanged(boolean isMuted) {
		for (MetronomeListener listener : listeners) {
			listener.onMutedChanged(isMuted);
		}
	}

	/**
	 * Protected so a subclass can supply a different sink; the listener receives the marker
	 * callbacks that drive notifyBeat.
	 */
	protected PositionedSink createPlayer(MarkerListener listener) {
		return AudioTrackOutput.create(engine.getSampleRate(), listener);
	}

}
