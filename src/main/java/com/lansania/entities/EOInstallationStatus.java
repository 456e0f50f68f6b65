/*
 * Mutable installation-visit report extending EOObject. Site readiness, material status and site
 * status are each held as a description plus a numeric id, alongside an address check. It also
 * holds ordered and installed quantities for casement, slider, villa tilt-turn and door units, the
 * next visit date, engineer remarks, a satisfaction code and attached images. Quantities are ints
 * and nothing here compares them or checks their range, so a figure such as 10 ordered minus 4
 * installed, leaving 6, is worked out by the caller. Every accessor reads or writes one field
 * directly.
 */
package com.lansania.entities;

import java.util.ArrayList;

public class EOInstallationStatus extends EOObject {

    /**
     * The field keeps the is prefix while its accessors are isAddressVerified and
     * setAddressVerified, so Gson's field-based key is isAddressVerified, whereas a JavaBeans
     * getter-based tool would see addressVerified.
     */
    private boolean isAddressVerified;
    private String siteReadinessDesc;
    /**
     * Each Desc and Id pair is stored separately; setting one does not update the other, so
     * callers keep them in step.
     */
    private int siteReadinessId;
    private String materialStatusDesc;
    private int materialStatusId;
    /**
     * The date is kept as unparsed text.
     */
    private String nextVisitDate;

    /**
     * Quantities default to 0, so an unset count and a true zero look the same.
     */
    private int casementOrdQty;
    private int casementInstQty;
    private int sliderOrdQty;
    private int sliderInstQty;
    private int villaTiltTurnOrdQty;
    private int villaTiltTurnInstQty;
    /**
     * No rule keeps an installed count at or below its ordered count; values are stored as given.
     */
    private int doorsOrdQty;
    private int doorsInstQty;

    private String siteStatusDesc;
    private int siteStatusId;
    private String engineerRemarks;
    /**
     * Stored as text; no set of allowed codes is enforced here.
     */
    private String custSatisfactionCode;

    /**
     * Null until set; the setter keeps the caller's list reference, so later changes to that list
     * show here.
     */
    private ArrayList<EOImageData> imageDataList;

    public boolean isAddressVerified() {
        return isAddressVerified;
    }

    public void setAddressVerified(boolean addressVerified) {
        isAddressVerified = addressVerified;
    }

    public String getSiteReadinessDesc() {
        return siteReadinessDesc;
    }

    public void setSiteReadinessDesc(String siteReadinessDesc) {
        this.siteReadinessDesc = siteReadinessDesc;
    }

    public int getSiteReadinessId() {
        return siteReadinessId;
    }

    public void setSiteReadinessId(int siteReadinessId) {
        this.siteReadinessId = siteReadinessId;
    }

    public String getMaterialStatusDesc() {
        return materialStatusDesc;
    }

    public void setMaterialStatusDesc(String materialStatusDesc) {
        this.materialStatusDesc = materialStatusDesc;
    }

    public int getMaterialStatusId() {
        return materialStatusId;
    }

    public void setMaterialStatusId(int materialStatusId) {
        this.materialStatusId = materialStatusId;
    }

    public String getNextVisitDate() {
        return nextVisitDate;
    }

    public void setNextVisitDate(String nextVisitDate) {
        this.nextVisitDate = nextVisitDate;
    }

    public int getCasementOrdQty() {
        return casementOrdQty;
    }

    public void setCasementOrdQty(int casementOrdQty) {
        this.casementOrdQty = casementOrdQty;
    }

    public int getCasementInstQty() {
        return casementInstQty;
    }

    public void setCasementInstQty(int casementInstQty) {
        this.casementInstQty = casementInstQty;
    }

    public int getSliderOrdQty() {
        return sliderOrdQty;
    }

    public void setSliderOrdQty(int sliderOrdQty) {
        this.sliderOrdQty = sliderOrdQty;
    }

    public int getSliderInstQty() {
        return sliderInstQty;
    }

    public void setSliderInstQty(int sliderInstQty) {
        this.sliderInstQty = sliderInstQty;
    }

    public int getVillaTiltTurnOrdQty() {
        return villaTiltTurnOrdQty;
    }

    public void setVillaTiltTurnOrdQty(int villaTiltTurnOrdQty) {
        this.villaTiltTurnOrdQty = villaTiltTurnOrdQty;
    }

    public int getVillaTiltTurnInstQty() {
        return villaTiltTurnInstQty;
    }

    public void setVillaTiltTurnInstQty(int villaTiltTurnInstQty) {
        this.villaTiltTurnInstQty = villaTiltTurnInstQty;
    }

    public int getDoorsOrdQty() {
        return doorsOrdQty;
    }

    public void setDoorsOrdQty(int doorsOrdQty) {
        this.doorsOrdQty = doorsOrdQty;
    }

    public int getDoorsInstQty() {
        return doorsInstQty;
    }

    public void setDoorsInstQty(int doorsInstQty) {
        this.doorsInstQty = doorsInstQty;
    }

    public String getSiteStatusDesc() {
        return siteStatusDesc;
    }

    public void setSiteStatusDesc(String siteStatusDesc) {
        this.siteStatusDesc = siteStatusDesc;
    }

    public int getSiteStatusId() {
        return siteStatusId;
    }

    public void setSiteStatusId(int siteStatusId) {
        this.siteStatusId = siteStatusId;
    }

    public String getEngineerRemarks() {
        return engineerRemarks;
    }

    public void setEngineerRemarks(String engineerRemarks) {
        this.engineerRemarks = engineerRemarks;
    }

    public String getCustSatisfactionCode() {
        return custSatisfactionCode;
    }

    public void setCustSatisfactionCode(String custSatisfactionCode) {
        this.custSatisfactionCode = custSatisfactionCode;
    }

    public ArrayList<EOImageData> getImageDataList() {
        return imageDataList;
    }

    public void setImageDataList(ArrayList<EOImageData> imageDataList) {
        this.imageDataList = imageDataList;
    }
}
