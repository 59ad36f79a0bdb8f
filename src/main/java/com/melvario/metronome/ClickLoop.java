/*
 * Body of the click thread: calls tick once per beat, advances the beat index, and at each bar end
 * either stops the metronome when stop-after-X is reached or, every speedTrainer.bars bars, steps
 * the bpm. When running is cleared it stops and releases the sink.
 */
package com.melvario.metronome;

class ClickLoop implements Runnable {

    final ClickGenerator generator;

    ClickLoop(ClickGenerator clickGenerator) {
        generator = clickGenerator;
    }

    @Override
    public void run() {
        while (generator.running) {
            generator.tick();
            generator.clickCount++;

            if (generator.clickCount >= generator.metronome.beatsPerBar) {
                generator.clickCount = 0;
                generator.barCount++;

                // A bar that triggers the stop skips the speed-trainer step; the bars > 0 check
                // keeps the modulo from dividing by zero.
                if (generator.metronome.stopAfterX.shouldStop(generator.barCount)) {
                    stopAtBarEnd();
                }

                else if (generator.metronome.speedTrainer.enabled
                        && generator.metronome.speedTrainer.bars > 0
                        && generator.barCount
                                % generator.metronome.speedTrainer.bars == 0) {
                    applySpeedTrainer();
                }
            }
        }

        generator.player.stop(true);
        generator.player = null;
    }

    private void stopAtBarEnd() {
        generator.stop();
        // stop only ends this loop; StopRunnable is posted to the metronome's Handler, which runs
        // it on the looper of the thread that built the Metronome.
        generator.metronome.handler.post(new StopRunnable(this));
    }

    private void applySpeedTrainer() {
        float newBpm;
        if (generator.metronome.speedTrainer.increment >= 0) {
            newBpm = Math.min(generator.metronome.speedTrainer.endBpm,
                    generator.metronome.bpm
                            + generator.metronome.speedTrainer.increment);
        } else {
            newBpm = Math.max(generator.metronome.speedTrainer.minBpm,
                    generator.metronome.bpm
                            + generator.metronome.speedTrainer.increment);
        }

        // Applies the step only if it moves in the trainer's direction: with bpm 238, increment 5
        // and endBpm 240 it becomes 240, and at 240 it stays. setBpm and its listeners run on the
        // click thread here.
        if (generator.metronome.speedTrainer.isIncreasing() && newBpm > generator.metronome.bpm) {
            generator.metronome.setBpm(newBpm);
        } else if (!generator.metronome.speedTrainer.isIncreasing() && newBpm < generator.metronome.bpm) {
            /*
             * detect decreasing speed trainer and check that we are actually
             * decreasing the BPM, rather than increasing it!
             */
            generator.metronome.setBpm(newBpm);
        }
    }
}
