/*
 * Loop modes that NotePlayer picks from the low two bits of operator 54's amount.
 */
package com.melvario.playback;

public enum SampleLoopMode {
	unknown, no_loop, loop_normal,

	loop_and_release;
}
