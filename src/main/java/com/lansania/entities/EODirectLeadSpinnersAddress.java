/*
 * Holds separate string lists of state, city, zone, taluka and area names; setters store the list
 * reference given and getters return it, each null until set.
 */
package com.lansania.entities;

import java.util.ArrayList;

public class EODirectLeadSpinnersAddress  {
	/**
	 * If Gson's default naming maps this class, these capitalised names become the JSON keys as
	 * written, for example CityName.
	 */
	private ArrayList<String> CityName,ZoneName,AreaName,TalukaName,StateName;
	private ArrayList<String> itemName;

	public ArrayList<String> getAreaName() {
		return AreaName;
	}

	public void setAreaName(ArrayList<String> list) {
		AreaName = list;
	}

	public ArrayList<String> getCityName() {
		return CityName;
	}

	public void setCityName(ArrayList<String> list) {
		CityName = list;
	}

	public ArrayList<String> getStateName() {
		return StateName;
	}

	public void setStateName(ArrayList<String> list) {
		StateName = list;
	}

	public ArrayList<String> getTalukaName() {
		return TalukaName;
	}

	public void setTalukaName(ArrayList<String> list) {
		TalukaName = list;
	}

	public ArrayList<String> getZoneName() {
		return ZoneName;
	}

	public void setZoneName(ArrayList<String> list) {
		ZoneName = list;
	}

	
	
}
