/*
 * Holds one survey status report: an id, site condition and survey status as id/description pairs,
 * a next-visit date kept as text, ordered and installed quantities for casement, slider, villa
 * tilt-turn and doors, remarks, and a list of EOImageData. Every accessor only stores or returns
 * its field; fields are declared after the methods, which Java allows.
 */
package com.lansania.entities;

import java.util.ArrayList;

public class EOSurveyStatus extends EOObject {
    /**
     * Ints default to 0 when unset, so 0 cannot be told apart from missing.
     */
    private int id;
    private String siteConditionDesc;
    private int siteConditionId;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSiteConditionDesc() {
        return siteConditionDesc;
    }

    public void setSiteConditionDesc(String siteConditionDesc) {
        this.siteConditionDesc = siteConditionDesc;
    }

    public int getSiteConditionId() {
        return siteConditionId;
    }

    public void setSiteConditionId(int siteConditionId) {
        this.siteConditionId = siteConditionId;
    }

    /**
     * Stored as a String; no date format is parsed or checked.
     */
    public String getNextVisitDate() {
        return nextVisitDate;
    }

    public void setNextVisitDate(String nextVisitDate) {
        this.nextVisitDate = nextVisitDate;
    }

    /**
     * Each product has an ordered (Ord) and installed (Inst) count kept independently; setters
     * accept any int, including negatives or installed above ordered.
     */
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

    public String getSurveyStatusDesc() {
        return surveyStatusDesc;
    }

    public void setSurveyStatusDesc(String surveyStatusDesc) {
        this.surveyStatusDesc = surveyStatusDesc;
    }

    public int getSurveyStatusId() {
        return surveyStatusId;
    }

    public void setSurveyStatusId(int surveyStatusId) {
        this.surveyStatusId = surveyStatusId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    private String nextVisitDate;
    private int casementOrdQty;
    private int casementInstQty;
    private int sliderOrdQty;
    private int sliderInstQty;
    private int villaTiltTurnOrdQty;
    private int villaTiltTurnInstQty;
    private int doorsOrdQty;
    private int doorsInstQty;
    private String surveyStatusDesc;
    private int surveyStatusId;
    private String remarks;
    /**
     * Null until set, so callers must handle a null list.
     */
    private ArrayList<EOImageData> imageDataList;

    public ArrayList<EOImageData> getImageDataList() {
        return imageDataList;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show
     * through this object and its getter.
     */
    public void setImageDataList(ArrayList<EOImageData> imageDataList) {
        this.imageDataList = imageDataList;
    }
}
