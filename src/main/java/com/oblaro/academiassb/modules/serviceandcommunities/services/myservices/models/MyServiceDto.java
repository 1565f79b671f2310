/*
 * Represents one subscribed service together with its fee plan, the plan's rule stage and rule id,
 * a start/end range and the amount to be paid. Most descriptive values come in pairs of a display
 * String and an int id, such as serviceName with serviceNameId and feePlan with feePlanId, and all
 * are fixed at construction.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.services.myservices.models;

import java.io.Serializable;

public class MyServiceDto implements Serializable {
    private int id;
    /**
     * version travels alongside id; nothing in this class reads or changes it.
     */
    private int version;
    private String serviceName;
    private int serviceNameId;
    private String remark;
    private String feePlan;
    private int feePlanId;
    private String feePlanRuleStage;
    private int feePlanRuleStageId;
    private long startDate;
    private long endDate;
    /**
     * amountToBePaid is a double, so fractional amounts are held in binary floating point exactly
     * as passed.
     */
    private double amountToBePaid;
    private int feePlanRuleId;

    /**
     * Takes thirteen parameters mixing ints, Strings, longs and a double; several adjacent ints
     * can be swapped without a type error.
     */
    public MyServiceDto(int id, int version, String serviceName, int serviceNameId, String remark, String feePlan, int feePlanId, String feePlanRuleStage, int feePlanRuleStageId, long startDate, long endDate, double amountToBePaid, int feePlanRuleId) {
        this.id = id;
        this.version = version;
        this.serviceName = serviceName;
        this.serviceNameId = serviceNameId;
        this.remark = remark;
        this.feePlan = feePlan;
        this.feePlanId = feePlanId;
        this.feePlanRuleStage = feePlanRuleStage;
        this.feePlanRuleStageId = feePlanRuleStageId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.amountToBePaid = amountToBePaid;
        this.feePlanRuleId = feePlanRuleId;
    }

    public int getId() {
        return id;
    }

    public int getVersion() {
        return version;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getServiceNameId() {
        return serviceNameId;
    }

    public String getRemark() {
        return remark;
    }

    public String getFeePlan() {
        return feePlan;
    }

    public int getFeePlanId() {
        return feePlanId;
    }

    public String getFeePlanRuleStage() {
        return feePlanRuleStage;
    }

    public int getFeePlanRuleStageId() {
        return feePlanRuleStageId;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public double getAmountToBePaid() {
        return amountToBePaid;
    }

    public int getFeePlanRuleId() {
        return feePlanRuleId;
    }
}
