/*
 * Plain bean with getter and setter pairs for identity-verification material: a business licence,
 * three identity-card fields and an audit status. Every field is a String, and none of them is
 * validated or given a default.
 */
package com.melnodex.module.me.model;

public class IndividualAuthenInfoModel {
    private String businessLicence;
    private String idCardObverse;//身份证正面
    private String idCardReverse;//身份证反面
    /**
     * Like the other fields, this is only stored and returned through its accessor pair, with no
     * format check here.
     */
    private String idCardOnHand;
    /**
     * Held as a String here, while the supply list view reports its audit status filter as an int.
     */
    private String auditStatus;

    public String getBusinessLicence() {
        return businessLicence;
    }

    public void setBusinessLicence(String businessLicence) {
        this.businessLicence = businessLicence;
    }

    public String getIdCardObverse() {
        return idCardObverse;
    }

    public void setIdCardObverse(String idCardObverse) {
        this.idCardObverse = idCardObverse;
    }

    public String getIdCardReverse() {
        return idCardReverse;
    }

    public void setIdCardReverse(String idCardReverse) {
        this.idCardReverse = idCardReverse;
    }

    public String getIdCardOnHand() {
        return idCardOnHand;
    }

    public void setIdCardOnHand(String idCardOnHand) {
        this.idCardOnHand = idCardOnHand;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }
}
