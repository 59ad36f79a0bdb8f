/*
 * One parsed generator record: an operator number and its unsigned 16-bit amount.
 */
package com.melvario.playback;

public class Generator {
	public int operator;
	public int amount;

	public Generator(int operator, int amount) {
		this.operator = operator;
		this.amount = amount;
	}
}
