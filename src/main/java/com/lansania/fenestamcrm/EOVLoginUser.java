/*
 * Carries the logged-in user's record as private fields with get/set pairs and no logic beyond
 * toString. ChoiseActivity reads getUSER_ROLE and getNAME through DataManager to pick the drawer
 * menu and label the user. It implements Serializable, and every field is a String or an Integer.
 */
package com.lansania.fenestamcrm;

import java.io.Serializable;

public class EOVLoginUser implements Serializable {

	private String PROJECTCODE;
	private String AGENCY;
	private String REGISTRATION_ID;
	private String PASSWORD;
	private String USER_NAME;
	private String STATUS;
	private String CREATION_DATE;
	private String CREATION_BY;
	private String MODIFICATION_DATE;
	private String MODIFICATION_BY;
	private String NAME;
	private String PROJECTID;
	private String PHONENO;
	private String EMAIL_ID;
	/**
	 * Kept apart from USER_NAME and PASSWORD; this pair and pass have their own lower-case
	 * accessors, getusername/setusername and getpass/setpass.
	 */
	private String username;
	private String pass;
	private String D_codi_name;
	/**
	 * Boxed, so it may be null; ChoiseActivity unboxes it into an int, which throws
	 * NullPointerException while it is unset.
	 */
	private Integer USER_ROLE;
	private String AGREEMENT;
	private String PROJECT;
	private String District_id;
	private String camp_id;
	/**
	 * Boxed like USER_ROLE, so an unset id reads as null.
	 */
	private Integer Userid;

	public String getPROJECTCODE() {
		return PROJECTCODE;
	}

	public void setPROJECTCODE(String PROJECTCODE) {
		this.PROJECTCODE = PROJECTCODE;
	}

	public String getAGENCY() {
		return AGENCY;
	}

	public void setAGENCY(String AGENCY) {
		this.AGENCY = AGENCY;
	}

	/**
	 * Reads AGREEMENT; the getter name ends in a double T while the setter's does not, so callers
	 * must use the names as they stand.
	 */
	public String getAGREEMENTT() {
		return AGREEMENT;
	}

	public void setAGREEMENT(String AGREEMENT) {
		this.AGREEMENT = AGREEMENT;
	}

	public String getPROJECT() {
		return PROJECT;
	}

	public void setPROJECT(String PROJECT) {
		this.PROJECT = PROJECT;
	}

	public String getREGISTRATION_ID() {
		return REGISTRATION_ID;
	}

	public void setREGISTRATION_ID(String REGISTRATION_ID) {
		this.REGISTRATION_ID = REGISTRATION_ID;
	}

	public String getPASSWORD() {
		return PASSWORD;
	}

	public void setPASSWORD(String PASSWORD) {
		this.PASSWORD = PASSWORD;
	}

	public String getUSER_NAME() {
		return USER_NAME;
	}

	public void setUSER_NAME(String uSER_NAME) {
		USER_NAME = uSER_NAME;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

	public String getCREATION_DATE() {
		return CREATION_DATE;
	}

	public void setCREATION_DATE(String cREATION_DATE) {
		CREATION_DATE = cREATION_DATE;
	}

	public String getCREATION_BY() {
		return CREATION_BY;
	}

	public void setCREATION_BY(String cREATION_BY) {
		CREATION_BY = cREATION_BY;
	}

	public String getMODIFICATION_DATE() {
		return MODIFICATION_DATE;
	}

	public void setMODIFICATION_DATE(String mODIFICATION_DATE) {
		MODIFICATION_DATE = mODIFICATION_DATE;
	}

	public String getMODIFICATION_BY() {
		return MODIFICATION_BY;
	}

	public void setMODIFICATION_BY(String mODIFICATION_BY) {
		MODIFICATION_BY = mODIFICATION_BY;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String nAME) {
		NAME = nAME;
	}

	public String getPHONENO() {
		return PHONENO;
	}

	public void setPHONENO(String PHONENO) {
		this.PHONENO = PHONENO;
	}

	public String getEMAIL_ID() {
		return EMAIL_ID;
	}

	public void setEMAIL_ID(String EMAIL_ID) {
		this.EMAIL_ID = EMAIL_ID;
	}

	public String getPROJECTID() {
		return PROJECTID;
	}

	public void setPROJECTID(String pROJECTID) {
		PROJECTID = pROJECTID;
	}

	public Integer getUSER_ROLE() {
		return USER_ROLE;
	}

	public void setUSER_ROLE(Integer USER_ROLE) {
		this.USER_ROLE = USER_ROLE;
	}

	public String getusername() {
		return username;
	}

	public void setusername(String username) {
		this.username = username;
	}

	public String getpass() {
		return pass;
	}

	public void setpass(String pass) {
		this.pass = pass;
	}

	public String getDistrict_id() {
		return District_id;
	}

	public void setDistrict_id(String District_id) {
		this.District_id = District_id;
	}

	public String getD_codi_name() {
		return D_codi_name;
	}

	public void setD_codi_name(String D_codi_name) {
		this.D_codi_name = D_codi_name;
	}
	
	public String getcamp_id() {
		return camp_id;
	}

	public void setcamp_id(String camp_id) {
		this.camp_id = camp_id;
	}
	
	public Integer getUserid() {
		return Userid;
	}

	public void setUserid(Integer Userid) {
		this.Userid = Userid;
	}

	@Override
	public String toString() {
		// Returns NAME, so string concatenation with this object shows the user's name, or "null"
		// when NAME is unset.
		return this.NAME;
	}
}
