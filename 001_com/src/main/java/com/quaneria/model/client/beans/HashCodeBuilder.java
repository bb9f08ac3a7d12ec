/*
 * Builds a hash code by starting from 17 and, for each appended value, multiplying the running
 * total by 37 and adding that value's share, so the result depends on the order of the appends.
 */
package com.quaneria.model.client.beans;

public class HashCodeBuilder {
	private int iConstant = 37;
	private int iTotal = 17;

	public HashCodeBuilder() {
	}

	public HashCodeBuilder append(boolean value) {
		// true adds 0 and false adds 1.
		iTotal = iTotal * iConstant + (value ? 0 : 1);
		return this;
	}

	public HashCodeBuilder append(int value) {
		iTotal = iTotal * iConstant + value;
		return this;
	}

	public HashCodeBuilder append(Long value) {
		iTotal = iTotal * iConstant + (value != null ? value.intValue() : 0);
		return this;
	}

	public HashCodeBuilder append(double value) {
		// The double is truncated to int, so 1.2 and 1.9 hash the same.
		return append((int) value);
	}

	public HashCodeBuilder append(Object value) {
		iTotal *= iConstant;
		if (value != null) {
			iTotal += value.hashCode();
		}
		return this;
	}

	public int toHashCode() {
		return iTotal;
	}

	@Override
	public int hashCode() {
		return toHashCode();
	}
}
