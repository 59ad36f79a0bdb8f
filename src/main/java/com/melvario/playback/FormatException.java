/*
 * Thrown when SoundFont parsing meets a wrong tag or a bad size.
 */
package com.melvario.playback;

@SuppressWarnings("serial")
class FormatException extends RuntimeException {
}
