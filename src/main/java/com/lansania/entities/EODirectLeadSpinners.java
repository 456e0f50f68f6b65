/*
 * Holds four lists of EOChallengeAndProperty entries, for challenges, property types, referral
 * sources and sales-lost reasons; each setter stores the list reference it gets and each getter
 * returns that same reference, so no copy is made.
 */
package com.lansania.entities;

import java.util.ArrayList;

public class EODirectLeadSpinners {

	/**
	 * One declaration makes all four fields; each is null until its setter runs.
	 */
	private ArrayList<EOChallengeAndProperty> challengesBeingFaced,typeOfProperty,
			customerReferedBy,SalesLostReason;

	public ArrayList<EOChallengeAndProperty> getChallengesBeingFaced() {
		return challengesBeingFaced;
	}

	public void setChallengesBeingFaced(
			ArrayList<EOChallengeAndProperty> challengesBeingFaced) {
		this.challengesBeingFaced = challengesBeingFaced;
	}

	public ArrayList<EOChallengeAndProperty> getTypeOfProperty() {
		return typeOfProperty;
	}

	public void setTypeOfProperty(
			ArrayList<EOChallengeAndProperty> typeOfProperty) {
		this.typeOfProperty = typeOfProperty;
	}

	public ArrayList<EOChallengeAndProperty> getCustomerReferedBy() {
		return customerReferedBy;
	}

	/**
	 * This setter has a lowercase c while its getter does not.
	 */
	public void setcustomerReferedBy(
			ArrayList<EOChallengeAndProperty> customerReferedBy2) {
		this.customerReferedBy = customerReferedBy2;
	}
	public ArrayList<EOChallengeAndProperty> getSalesLostReason() {
		return SalesLostReason;
	}

	public void setSalesLostReason(ArrayList<EOChallengeAndProperty> list) {
		SalesLostReason = list;
	}
	
	
}
