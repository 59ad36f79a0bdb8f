/*
 * Holds 16-bit little-endian PCM in a byte array whose length field counts bytes, so sample i
 * occupies bytes 2i and 2i+1.
 */
package com.melvario.audio;

/**
 * A byte buffer that populates itself using setSample().
 *
 */
public class SampleBuffer {
	private byte[] buffer = null;
	private int length = 0;
	
	public SampleBuffer(int maxNumberOfSamples) {
		// The argument is taken as a byte count.
		this.buffer = new byte[maxNumberOfSamples];
		this.length = maxNumberOfSamples;
	}

	public void setLength(int newLength) {
		if(newLength > buffer.length) {
			// Growth at least doubles the array and does not copy the old bytes across.
			buffer = new byte[Math.max(buffer.length * 2, newLength)];
		}
		length = newLength;
	}

	public int getLength() {
		return length;
	}
	
	public void setSample(int index, int value) {
		// Values are truncated to 16 bits first, so 40000 wraps to -25536.
		int v = (short)value;
		buffer[index*2] = (byte)( v & 0xFF );
		buffer[index*2+1] = (byte)( v >> 8 );
	}

	public byte getByte(int index) {
		return buffer[index];
	}

	public void copyFrom(SampleBuffer source, int sourceOffset, int destOffset, int count) {
		for(int i=0; i<count; i++) {
			buffer[i+destOffset] = source.buffer[i+sourceOffset];
		}
	} 

	public void setByte(int index, byte value) {
		buffer[index] = value;
	}

	public double getSample(int index) {
		return SampleDecoder.decode(buffer[index*2], buffer[index*2+1]);
	}
	
	public int writeTo(ByteSink output, int length) {
		output.write(buffer, 0, length);
		// Returns the frames written; for example, 882 bytes give 441.
		return length / 2;
	}

}
