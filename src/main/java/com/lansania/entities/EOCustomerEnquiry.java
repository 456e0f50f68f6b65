/*
 * Mutable record of one customer enquiry, extending EOObject. It holds ids for the enquiry, its
 * people and its territory; audit fields for creation and update; product and property choices;
 * source details; and the agent's latest remark. Every field is a String, ids and timestamps
 * included, so nothing is parsed or checked here and an absent value reads as null. EOData
 * receives an instance under the GetEnquiryResult key. Under Gson's default naming, each JSON key
 * equals the field name exactly, underscores and capitals included.
 */
package com.lansania.entities;

public class EOCustomerEnquiry extends  EOObject{

    /**
     * Ids are text, so "0", "" and null are three different values to a caller comparing them.
     */
    private String fe_id;
    private String alternet_material_considering;
    /**
     * Dates stay as the text received; ordering or comparing created_on and updated_on needs
     * parsing by the caller.
     */
    private String created_on;
    private String updated_by;
    private String zone_id;
    /**
     * Challenges arrive as one string rather than a list of EOChallengeAndProperty entries; any
     * structure inside it is left to the caller.
     */
    private String challenges;
    private String source_subtype;
    private String tm_id;
    private String updated_on;
    private String product_experience_earlier;
    private String territory_id;
    private String decision_maker;
    private String product_subtype;
    private String type_of_property;
    private String product_type;
    private String created_by;
    /**
     * The capital E makes the default JSON key Enquiry_id, which is distinct from enquiry_id; the
     * same holds for Enquiry_unique_No.
     */
    private String Enquiry_id;
    private String prospect_planning_acquire;
    private String agent_current_remark;
    private String zhm_id;
    private String Enquiry_unique_No;
    /**
     * source and source_subtype are independent strings; nothing ties a subtype to its source.
     */
    private String source;

    public String getFe_id() {
        return fe_id;
    }

    public void setFe_id(String fe_id) {
        this.fe_id = fe_id;
    }

    public String getAlternet_material_considering() {
        return alternet_material_considering;
    }

    public void setAlternet_material_considering(String alternet_material_considering) {
        this.alternet_material_considering = alternet_material_considering;
    }

    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public String getUpdated_by() {
        return updated_by;
    }

    public void setUpdated_by(String updated_by) {
        this.updated_by = updated_by;
    }

    public String getZone_id() {
        return zone_id;
    }

    public void setZone_id(String zone_id) {
        this.zone_id = zone_id;
    }

    public String getChallenges() {
        return challenges;
    }

    public void setChallenges(String challenges) {
        this.challenges = challenges;
    }

    public String getSource_subtype() {
        return source_subtype;
    }

    public void setSource_subtype(String source_subtype) {
        this.source_subtype = source_subtype;
    }

    public String getTm_id() {
        return tm_id;
    }

    public void setTm_id(String tm_id) {
        this.tm_id = tm_id;
    }

    public String getUpdated_on() {
        return updated_on;
    }

    public void setUpdated_on(String updated_on) {
        this.updated_on = updated_on;
    }

    public String getProduct_experience_earlier() {
        return product_experience_earlier;
    }

    public void setProduct_experience_earlier(String product_experience_earlier) {
        this.product_experience_earlier = product_experience_earlier;
    }

    public String getTerritory_id() {
        return territory_id;
    }

    public void setTerritory_id(String territory_id) {
        this.territory_id = territory_id;
    }

    public String getDecision_maker() {
        return decision_maker;
    }

    public void setDecision_maker(String decision_maker) {
        this.decision_maker = decision_maker;
    }

    public String getProduct_subtype() {
        return product_subtype;
    }

    public void setProduct_subtype(String product_subtype) {
        this.product_subtype = product_subtype;
    }

    public String getType_of_property() {
        return type_of_property;
    }

    public void setType_of_property(String type_of_property) {
        this.type_of_property = type_of_property;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    /**
     * Returns null until set directly or filled from JSON.
     */
    public String getEnquiry_id() {
        return Enquiry_id;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment reaches the field
     * without this.
     */
    public void setEnquiry_id(String enquiry_id) {
        Enquiry_id = enquiry_id;
    }

    public String getProspect_planning_acquire() {
        return prospect_planning_acquire;
    }

    public void setProspect_planning_acquire(String prospect_planning_acquire) {
        this.prospect_planning_acquire = prospect_planning_acquire;
    }

    /**
     * Holds only the current remark; each set replaces the previous text.
     */
    public String getAgent_current_remark() {
        return agent_current_remark;
    }

    public void setAgent_current_remark(String agent_current_remark) {
        this.agent_current_remark = agent_current_remark;
    }

    public String getZhm_id() {
        return zhm_id;
    }

    public void setZhm_id(String zhm_id) {
        this.zhm_id = zhm_id;
    }

    public String getEnquiry_unique_No() {
        return Enquiry_unique_No;
    }

    /**
     * The same case-only difference as in setEnquiry_id lets this assign Enquiry_unique_No
     * directly.
     */
    public void setEnquiry_unique_No(String enquiry_unique_No) {
        Enquiry_unique_No = enquiry_unique_No;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
