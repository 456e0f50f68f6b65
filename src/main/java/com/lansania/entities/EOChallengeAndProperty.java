/*
 * Mutable lookup entry pairing numeric ids with text labels for a challenge, a property type, a
 * customer, a referral and a reason; the accessors, spelled with lowercase prefixes, read and
 * write the fields directly with no validation.
 */
package com.lansania.entities;

public class EOChallengeAndProperty {

	private int challengeId;
	private String challengeTypes;
	private int propertyId;
	private String propertyType;
	private int cutomerId;
	private String customerReferedby;
	private int reasonId;
	// field name matches the serialized key
	private String Resaon;


	public int getchallengeId() {
		return challengeId;
	}

	public void setchallengeId(int challengeId) {
		this.challengeId = challengeId;
	}
	public String getchallengeTypes() {return challengeTypes;}

	public void setchallengeTypes(String challengeTypes) {
		this.challengeTypes = challengeTypes;
	}
	public int getpropertyId() {return propertyId;}

	public void setpropertyId(int propertyId) {
		this.propertyId = propertyId;
	}

	public String getpropertyType() {return propertyType;}

	public void setpropertyType(String propertyType) {
		this.propertyType = propertyType;
	}
	public int getcutomerId() {return cutomerId;}

	public void setcutomerId(int cutomerId) {
		this.cutomerId = cutomerId;
	}

	public String getcustomerReferedby() {
		return customerReferedby;
	}

	public void setcustomerReferedby(String customerReferedby2) {
		this.customerReferedby = customerReferedby2;
	}

	/**
	 * Reads the Resaon field, so the reason text is reached through the reasonType accessor pair
	 * and not through a getResaon method.
	 */
	public String getreasonType() {
		return Resaon;
	}

	/**
	 * Until set, String fields stay null and int ids stay 0.
	 */
	public void setreasonType(String reasonType) {
		Resaon = reasonType;
	}
}
