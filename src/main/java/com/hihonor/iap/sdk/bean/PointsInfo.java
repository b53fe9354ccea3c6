/*
 * Holds a points balance and deduction record as a Serializable bean, made of three int counters
 * and five strings, each with a matching getter and setter. isDeductPointsNumValid is the only
 * method that computes anything, and toString renders a subset of the fields for logging.
 */
package com.hihonor.iap.sdk.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * 积分信息
 */
public class PointsInfo implements Serializable {

    /**
     * The int fields start at 0, so a record with nothing set reports no balance, no deduction and
     * no gift value.
     */
    private int totalPointsBalance;
    private int deductPointsNum;
    private int pointGiftValue;
    private String deductAmount;
    private String pointsStatus;
    private String serviceUnit;
    private String memberId;
    private String pointsTradeNo;

    public String getDeductAmount() {
        return deductAmount;
    }

    public int getDeductPointsNum() {
        return deductPointsNum;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getPointGiftValue() {
        return pointGiftValue;
    }

    public String getPointsStatus() {
        return pointsStatus;
    }

    public String getPointsTradeNo() {
        return pointsTradeNo;
    }

    public String getServiceUnit() {
        return serviceUnit;
    }

    public int getTotalPointsBalance() {
        return totalPointsBalance;
    }

    /**
     * True only for a strictly positive count, so 0 and any negative value give false; after
     * setDeductPointsNum(0) it returns false, and after setDeductPointsNum(1) it returns true.
     */
    public boolean isDeductPointsNumValid() {
        return deductPointsNum > 0;
    }

    public void setDeductAmount(String deductAmount) {
        this.deductAmount = deductAmount;
    }

    public void setDeductPointsNum(int deductPointsNum) {
        this.deductPointsNum = deductPointsNum;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPointGiftValue(int pointGiftValue) {
        this.pointGiftValue = pointGiftValue;
    }

    public void setPointsStatus(String pointsStatus) {
        this.pointsStatus = pointsStatus;
    }

    public void setPointsTradeNo(String pointsTradeNo) {
        this.pointsTradeNo = pointsTradeNo;
    }

    public void setServiceUnit(String serviceUnit) {
        this.serviceUnit = serviceUnit;
    }

    public void setTotalPointsBalance(int totalPointsBalance) {
        this.totalPointsBalance = totalPointsBalance;
    }

    @Override
    @NonNull
    public String toString() {
        // Leaves out memberId and pointsTradeNo; strings are quoted, and a null one prints as
        // 'null'.
        return "PointsInfo{" + "totalPointsBalance=" + totalPointsBalance + ", deductPointsNum="
            + deductPointsNum + ", pointGiftValue=" + pointGiftValue + ", deductAmount='"
            + deductAmount + '\'' + ", pointsStatus='" + pointsStatus + '\'' + ", serviceUnit='"
            + serviceUnit + '\'' + '}';
    }
}
