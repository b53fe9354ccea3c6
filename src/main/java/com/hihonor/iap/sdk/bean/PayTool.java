/*
 * Holds the attributes of one payment option as a Serializable value object: bank and card
 * identity, display texts and icons, instalment choices, amount bounds, sort keys, cashier routing
 * grey-release settings and availability flags. Outside code can read every field through a getter
 * but can change only isAvailable, through setIsAvailable; the class's own code never assigns any
 * other field. Unset numbers read as 0 and unset strings and instList read as null, while enabled
 * and isAvailable both start true. toString renders every field on one line for logging.
 */
package com.hihonor.iap.sdk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure;
 * adding, removing or retyping a field changes it and makes previously serialized PayTool
 * instances fail to deserialize.
 */
public class PayTool implements Serializable {
    private String bankCode;

    private String bankType;

    private String bankName;

    private String bankNameAlias;

    private String bankIcon;

    private String marketCopy;

    private String cardTypeCn;

    private String propLan;

    private String cardType;

    private String lastFourCardNo;

    private List<Integer> instList;

    /**
     * This field is primitive, so a missing value reads as 0 rather than as absent, and callers
     * cannot tell an unset maximum from a maximum of zero.
     */
    private int maxInstNum;// 最多可选分期期

    private String activityIcon;

    private String activityWord;

    private String activityWordFirst;

    private String marketLinkContent;// 营销活动超链接

    /**
     * Starts true, so an option stays selectable unless something stores false; this flag is
     * separate from isAvailable, and neither is derived from the other.
     */
    private boolean enabled = true;// 是否可选

    private int sort;

    private String iscommon; // 是否常用标记位

    /**
     * lowAmount and limitAmount are longs that start at 0, so an unset bound cannot be told apart
     * from a bound of zero, and no ordering between the two is enforced here.
     */
    private long lowAmount;// 最小金额

    private String lowAmountPage;// 最小金额页面提示

    private long limitAmount;// 最大金额

    private String limitAmountPage;// 最大金额页面提示

    private int enabledType;// 支付方式的可选条件

    private String description;

    private int commonSort;// 优先级

    private String channelCode;

    private int bankTypeSort;

    private int queryTradeStatusMaxCount;// 轮询次数

    private boolean enablePeriodFlag;

    private boolean enablePwdFree;

    private String region;

    private String cashierRoutStatus; // 收银台路由控制灰度开关

    private String cashierGreyType; // 收银台路由控制灰度类型

    private String cashierGreyUser; // 收银台路由控制灰度白名单

    private int cashierGreyPercent; // 收银台路由控制灰度百分比

    private int cashierGreyStatus; // 收银台路由控制灰度是否为目标用户

    /**
     * Defaults to true and is the only field with a setter, so it is the one attribute callers can
     * switch off after the object is filled, for example setIsAvailable(false), while enabled
     * stays as it was.
     */
    private boolean isAvailable = true; // 银行列表的银行卡是否可用，默认可用

    public void setIsAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public String getActivityIcon() {
        return activityIcon;
    }

    public String getActivityWord() {
        return activityWord;
    }

    public String getActivityWordFirst() {
        return activityWordFirst;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNameAlias() {
        return bankNameAlias;
    }

    public String getBankType() {
        return bankType;
    }

    public int getBankTypeSort() {
        return bankTypeSort;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardTypeCn() {
        return cardTypeCn;
    }

    public int getCashierGreyPercent() {
        return cashierGreyPercent;
    }

    public int getCashierGreyStatus() {
        return cashierGreyStatus;
    }

    public String getCashierGreyType() {
        return cashierGreyType;
    }

    public String getCashierGreyUser() {
        return cashierGreyUser;
    }

    public String getCashierRoutStatus() {
        return cashierRoutStatus;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public int getCommonSort() {
        return commonSort;
    }

    public String getDescription() {
        return description;
    }

    public boolean getEnablePwdFree() {
        return enablePwdFree;
    }

    public int getEnabledType() {
        return enabledType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show up in
     * this object; it is null when no list was supplied.
     */
    public List<Integer> getInstList() {
        return instList;
    }

    public boolean getIsAvailable() {
        return isAvailable;
    }

    public String getIscommon() {
        return iscommon;
    }

    public String getLastFourCardNo() {
        return lastFourCardNo;
    }

    public long getLimitAmount() {
        return limitAmount;
    }

    public String getLimitAmountPage() {
        return limitAmountPage;
    }

    public long getLowAmount() {
        return lowAmount;
    }

    public String getLowAmountPage() {
        return lowAmountPage;
    }

    public String getMarketCopy() {
        return marketCopy;
    }

    public String getMarketLinkContent() {
        return marketLinkContent;
    }

    public int getMaxInstNum() {
        return maxInstNum;
    }

    public String getPropLan() {
        return propLan;
    }

    public int getQueryTradeStatusMaxCount() {
        return queryTradeStatusMaxCount;
    }

    public String getRegion() {
        return region;
    }

    public int getSort() {
        return sort;
    }

    public boolean isEnablePeriodFlag() {
        return enablePeriodFlag;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        // Covers every field, wrapping string values in single quotes and leaving numbers,
        // booleans and instList bare; a null string prints as 'null' inside the quotes, e.g.
        // bankCode='null', because string concatenation turns null into the text null.
        return "PayTool{"
                + "bankCode='" + bankCode + '\''
                + ", bankType='" + bankType + '\''
                + ", bankName='" + bankName + '\''
                + ", bankNameAlias='" + bankNameAlias + '\''
                + ", bankIcon='" + bankIcon + '\''
                + ", marketCopy='" + marketCopy + '\''
                + ", cardTypeCn='" + cardTypeCn + '\''
                + ", propLan='" + propLan + '\''
                + ", cardType='" + cardType + '\''
                + ", lastFourCardNo='" + lastFourCardNo + '\''
                + ", activityIcon='" + activityIcon + '\''
                + ", activityWord='" + activityWord + '\''
                + ", marketLinkContent='" + marketLinkContent + '\''
                + ", enabled=" + enabled
                + ", sort=" + sort
                + ", iscommon='" + iscommon + '\''
                + ", lowAmount=" + lowAmount
                + ", lowAmountPage='" + lowAmountPage + '\''
                + ", limitAmount=" + limitAmount
                + ", limitAmountPage='" + limitAmountPage + '\''
                + ", enabledType=" + enabledType
                + ", description='" + description + '\''
                + ", commonSort=" + commonSort
                + ", channelCode='" + channelCode + '\''
                + ", bankTypeSort=" + bankTypeSort
                + ", activityWordFirst='" + activityWordFirst + '\''
                + ", instList=" + instList
                + ", maxInstNum=" + maxInstNum
                + ", region='" + region + '\''
                + ", queryTradeStatusMaxCount=" + queryTradeStatusMaxCount
                + ", enablePeriodFlag=" + enablePeriodFlag
                + ", cashierRoutStatus='" + cashierRoutStatus + '\''
                + ", cashierGreyType='" + cashierGreyType + '\''
                + ", cashierGreyUser='" + cashierGreyUser + '\''
                + ", cashierGreyPercent=" + cashierGreyPercent
                + ", cashierGreyStatus=" + cashierGreyStatus
                + ", enablePwdFree=" + enablePwdFree
                + ", isAvailable=" + isAvailable
                + '}';
    }
}
