/*
 * Holds the parameters for a native cashier page as a serializable set of mostly string fields.
 * These cover amounts, currency and display strings, order and merchant identifiers, signing
 * values, redirect addresses, coupon and points details, and maps of card tokens and pay tools.
 * Every field has a getter, but only billAddress, overlayCouponsSwitch and wxSubscriptionFlag have
 * setters, so within this class the other fields are only read. Amounts are stored as strings, so
 * any arithmetic on them needs parsing first. toString prints a chosen subset of the fields rather
 * than all of them.
 */
package com.hihonor.iap.sdk.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 本地收银台的参数信息实体
 */
public class UnionNativeCashierData implements Serializable {
    // 商品code
    private String productCode;

    /**
     * Like most fields here it has no setter, and toString leaves it out.
     */
    private String httpForm;

    // 商品类型
    private String productType;

    // 商品结算币种
    private String currency;

    // 区域
    private String region;

    // 区域码
    private String regionCode;

    // 页面支付金额展示
    private String pageAmountShow;

    // 页面支付金额和币种展示
    private String pageAmountAndCurrencyShow;

    // 商品描述
    private String tradeDescription;

    private String subject;

    private String customerNo;

    private String customerType;

    /**
     * Amounts in this class are strings, including the discounted and coupon-discounted variants.
     * Comparing or adding them needs parsing, and a null or non-numeric value only shows up at
     * that point.
     */
    private String tradeAmount;

    private String discountedTradeAmount;

    /**
     * couponDiscountedTradePrice and couponDiscountedTradeAmount are separate fields, as are
     * discountedTradePrice and discountedTradeAmount. Each has its own getter, and none is
     * computed from another in this class.
     */
    private String couponDiscountedTradePrice;

    private String memberId;

    // 商户号
    private String merchantNo;

    // 订单编号
    private String bizOrderNo;

    // 订单时间
    private String bizOrderDate;

    private String outTradeNo;

    /**
     * Stays false unless setWxSubscriptionFlag is called; it is one of only three fields with a
     * setter.
     */
    private boolean wxSubscriptionFlag;

    // 支付方式
    private String paySource;

    private String orderType;

    private String payType;

    private String errorReturnUrl;

    private String errorBackUrl;

    private String notifyUrl;

    // 目标支付方式
    private String designatePi;

    private String freePayType;

    private String expiryTime;

    /**
     * Left out of toString, as are sign, signType, memberId, customerNo, merchantNo, bizOrderNo
     * and outTradeNo, so printing this object does not include them.
     */
    private String serverJwt;

    private String goods;

    private String payToolNumShow;

    // 附加信息
    private String orderExtParam;

    private String riskInfo;

    // 请求时间
    private String requestTime;

    // 货币符号
    private String currencySymbol;

    private String tradeAgreementParam;

    private String charset;

    private String version;

    private String appVersion;

    private String lan;

    private String billAddress;

    private String sign;

    // 签名类型
    private String signType;

    private String orderInfo;

    private String lastPayBankCode;

    private String lastPayBankType;

    private String lastPayChannelCode;

    // 本次购买的商品所对应的优惠券信息
    private List<CouponInfo> couponList;

    // 本次购买的商品所对应的积分信息
    private PointsInfo pointsInfo;

    private String discountedTradePrice;

    private String couponDiscountedTradeAmount;

    /**
     * Java serialization of this object also writes the nested maps, lists and objects.
     * CardTokenVO, PayTool, CouponInfo and PointsInfo must therefore be serializable for
     * writeObject to succeed.
     */
    private Map<String, List<CardTokenVO>> cardTokens;

    private Map<String, List<PayTool>> payTools;

    // 是否是叠加优惠券场景
    private boolean overlayCouponsSwitch;

    private String sdkConfig;
    /**
     * Has the same type as payTools, but the two are independent fields with separate getters, and
     * nothing here keeps them in step.
     */
    private Map<String, List<PayTool>> payToolsMap;
    /**
     * A flat list kept alongside payToolsMap; this class does not derive either one from the
     * other.
     */
    private List<PayTool> payToolsList;

    public String getProductCode() {
        return productCode;
    }

    public String getHttpForm() {
        return httpForm;
    }

    public String getProductType() {
        return productType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getPageAmountShow() {
        return pageAmountShow;
    }

    public String getPageAmountAndCurrencyShow() {
        return pageAmountAndCurrencyShow;
    }

    public String getTradeDescription() {
        return tradeDescription;
    }

    public String getSubject() {
        return subject;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public String getDiscountedTradeAmount() {
        return discountedTradeAmount;
    }

    public String getCouponDiscountedTradePrice() {
        return couponDiscountedTradePrice;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    public String getBizOrderDate() {
        return bizOrderDate;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public boolean isWxSubscriptionFlag() {
        return wxSubscriptionFlag;
    }

    public String getPayType() {
        return payType;
    }

    public String getErrorReturnUrl() {
        return errorReturnUrl;
    }

    public String getErrorBackUrl() {
        return errorBackUrl;
    }

    public String getDesignatePi() {
        return designatePi;
    }

    public String getFreePayType() {
        return freePayType;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public String getServerJwt() {
        return serverJwt;
    }

    public String getGoods() {
        return goods;
    }

    public String getOrderExtParam() {
        return orderExtParam;
    }

    public String getRiskInfo() {
        return riskInfo;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getTradeAgreementParam() {
        return tradeAgreementParam;
    }

    public String getCharset() {
        return charset;
    }

    public String getVersion() {
        return version;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getLan() {
        return lan;
    }

    public String getBillAddress() {
        return billAddress;
    }

    public String getSign() {
        return sign;
    }

    public String getSignType() {
        return signType;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getLastPayBankCode() {
        return lastPayBankCode;
    }

    public String getLastPayBankType() {
        return lastPayBankType;
    }

    public String getLastPayChannelCode() {
        return lastPayChannelCode;
    }

    public List<CouponInfo> getCouponList() {
        return couponList;
    }

    public PointsInfo getPointsInfo() {
        return pointsInfo;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getPaySource() {
        return paySource;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayToolNumShow() {
        return payToolNumShow;
    }

    /**
     * Reads renewalAmount, which is declared further down the class; Java allows a method body to
     * use a field declared after it.
     */
    public String getRenewalAmount() {
        return renewalAmount;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller that modifies it changes this object.
     * The same holds for the other map and list getters.
     */
    public Map<String, List<CardTokenVO>> getCardTokens() {
        return cardTokens;
    }

    public Map<String, List<PayTool>> getPayTools() {
        return payTools;
    }

    public Map<String, List<PayTool>> getPayToolsMap() {
        return payToolsMap;
    }

    public List<PayTool> getPayToolsList() {
        return payToolsList;
    }

    public boolean isOverlayCouponsSwitch() {
        return overlayCouponsSwitch;
    }

    public String getDiscountedTradePrice() {
        return discountedTradePrice;
    }

    public String getCouponDiscountedTradeAmount() {
        return couponDiscountedTradeAmount;
    }

    public String getSdkConfig() {
        return sdkConfig;
    }

    /**
     * Starts as null and has no setter, yet toString includes it.
     */
    private String renewalAmount;

    /**
     * A plain assignment with no checks, so null or an empty string are stored as given.
     */
    public void setBillAddress(String billAddress) {
        this.billAddress = billAddress;
    }

    /**
     * A plain assignment; the flag stays false on a new instance until this is called.
     */
    public void setOverlayCouponsSwitch(boolean overlayCouponsSwitch) {
        this.overlayCouponsSwitch = overlayCouponsSwitch;
    }

    public void setWxSubscriptionFlag(boolean wxSubscriptionFlag) {
        this.wxSubscriptionFlag = wxSubscriptionFlag;
    }

    /**
     * Builds a fixed concatenation of selected fields, where unset strings print as null and
     * couponList and pointsInfo print through their own toString. httpForm, subject, notifyUrl,
     * errorReturnUrl, errorBackUrl, serverJwt, goods, riskInfo, billAddress, orderInfo,
     * cardTokens, payTools, payToolsMap, payToolsList and sdkConfig do not appear.
     */
    @NonNull
    @Override
    public String toString() {
        return "UnionNativeCashierData{" +
                ", productCode='" + productCode + '\'' +
                ", regionCode='" + regionCode + '\'' +
                ", bizOrderDate='" + bizOrderDate + '\'' +
                ", tradeDescription='" + tradeDescription + '\'' +
                ", orderType='" + orderType + '\'' +
                ", payType='" + payType + '\'' +
                ", expiryTime='" + expiryTime + '\'' +
                ", designatePi='" + designatePi + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", renewalAmount='" + renewalAmount + '\'' +
                ", currency='" + currency + '\'' +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", customerType='" + customerType + '\'' +
                ", pageAmountShow='" + pageAmountShow + '\'' +
                ", pageAmountAndCurrencyShow='" + pageAmountAndCurrencyShow + '\'' +
                ", discountedTradeAmount='" + discountedTradeAmount + '\'' +
                ", tradeAmount='" + tradeAmount + '\'' +
                ", lan='" + lan + '\'' +
                ", requestTime='" + requestTime + '\'' +
                ", region='" + region + '\'' +
                ", freePayType='" + freePayType + '\'' +
                ", lastPayBankCode='" + lastPayBankCode + '\'' +
                ", lastPayBankType='" + lastPayBankType + '\'' +
                ", lastPayChannelCode='" + lastPayChannelCode + '\'' +
                ", couponList=" + couponList +
                ", pointsInfo=" + pointsInfo +
                ", payToolNumShow='" + payToolNumShow + '\'' +
                ", version='" + version + '\'' +
                ", charset='" + charset + '\'' +
                ", couponDiscountedTradeAmount='" + couponDiscountedTradeAmount + '\'' +
                ", discountedTradePrice='" + discountedTradePrice + '\'' +
                ", couponDiscountedTradePrice='" + couponDiscountedTradePrice + '\'' +
                '}';
    }
}
