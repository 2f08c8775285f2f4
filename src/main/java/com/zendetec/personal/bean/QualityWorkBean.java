/*
 * Maps getRequirementID and setRequirementID onto the inherited requirementId, so both spellings
 * read and write the same single field.
 */
package com.zendetec.personal.bean;

/**
 * 高薪岗位：岗位列表项，岗位详情ID以RequirementID命名
 */
public class QualityWorkBean extends RecommendWorkBean {

    public int getRequirementID() {
        return getRequirementId();
    }

    public void setRequirementID(int requirementID) {
        setRequirementId(requirementID);
    }
}
