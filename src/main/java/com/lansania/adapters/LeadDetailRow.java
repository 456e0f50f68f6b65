package com.lansania.adapters;

/**
 * A header / value row of the detail list; rows sort by their index.
 */
public class LeadDetailRow implements Comparable<LeadDetailRow> {
	private int index;
	public String header;
	public String value;

	public LeadDetailRow(int index, String header, String value) {
		this.index = index;
		this.header = header;
		this.value = value;
	}

	@Override
	public int compareTo(LeadDetailRow another) {
		return Integer.compare(index, another.index);
	}
}
