package com.lansania.adapters;

/**
 * One drawer menu entry, read by Gson from the raw menu JSON. Menus sort by realPosition.
 */
public class MDOMenu implements Comparable<MDOMenu> {
	private String iid;
	private String displayStr;
	private int realPosition;
	private boolean active;

	public String getIid() {
		return iid;
	}

	public String getDisplayStr() {
		return displayStr;
	}

	public int getRealPosition() {
		return realPosition;
	}

	public boolean isActive() {
		return active;
	}

	@Override
	public int compareTo(MDOMenu another) {
		return Integer.compare(realPosition, another.realPosition);
	}
}
