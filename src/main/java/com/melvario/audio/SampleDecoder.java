/*
 * Combines a low byte and a high byte into a signed sample value; 0x34 and 0x12 give 4660.
 */
package com.melvario.audio;

/**
 * Utility for decoding PCM 16 bytes to a signed integer.
 *
 */
public class SampleDecoder {
	public static double decode(byte b1, byte b2)
	{
		int d = ((b1&0xFF)+((b2)<<8));
		if(d < 32768) {
			return d;
		} else {
			return d - 65536;
		}
	}

}
