/*
 * Collects the parameters of one product purchase request behind a getter and setter for each
 * field: type, identity and descriptive text, currency and price, developer order number and
 * payload, sandbox flag, subscription period, content category and pay tool. Each instance also
 * draws a random uniqueKey when it is constructed; the key has no accessor and appears only in
 * toString. promotionPrice and contentCategory are stored boxed but passed through primitive
 * getters and setters, so each must be set before its getter is called.
 */
package com.hihonor.iap.sdk.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.UUID;

/**
 * 商品购买参数
 */
@Keep
public class ProductIntentDirectReq implements Serializable {
    /**
     * The fixed id keeps serialized instances readable after compatible field changes, as long as
     * this value is left unchanged.
     */
    private static final long serialVersionUID = -6230865324495296364L;
    private int productType; // 商品类型

    private String currency; // 交易币种

    private String productId; // 商品ID

    private long price; // 价格

    private String productName; // 商品名称

    private String productDesc; // 商品描述

    private String bizOrderNo; // 开发者订单号

    private int needSandboxTest; // 是否使用沙盒充值

    /**
     * Initialized once for each constructed object, so two requests built with the same settings
     * still differ here. Java deserialization does not rerun this initializer and restores the key
     * from the stream, so a copy read back keeps the original value.
     */
    private final String uniqueKey = UUID.randomUUID().toString();

    private String developerPayload; // 额外支付信息

    /**
     * Boxed, so it stays null until setPromotionPrice runs; getPromotionPrice unboxes it and
     * throws NullPointerException if called before that.
     */
    private Long promotionPrice; // 优惠活动价

    private int subPeriod; // 订阅周期时长

    private String periodUnit; // 订阅周期单位

    /**
     * Like promotionPrice, this stays null until setContentCategory runs, and getContentCategory
     * throws NullPointerException while it is null.
     */
    private Integer contentCategory; // 内容分类

    private String secondChargeTime;

    private String payTool; // 支付方式

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    public int getContentCategory() {
        return contentCategory;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public int getNeedSandboxTest() {
        return needSandboxTest;
    }

    public String getPayTool() {
        return payTool;
    }

    public String getPeriodUnit() {
        return periodUnit;
    }

    public long getPrice() {
        return price;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    public long getPromotionPrice() {
        return promotionPrice;
    }

    public String getSecondChargeTime() {
        return secondChargeTime;
    }

    public int getSubPeriod() {
        return subPeriod;
    }

    public void setBizOrderNo(String bizOrderNo) {
        this.bizOrderNo = bizOrderNo;
    }

    public void setContentCategory(int contentCategory) {
        this.contentCategory = contentCategory;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public void setNeedSandboxTest(int needSandboxTestActual) {
        this.needSandboxTest = needSandboxTestActual;
    }

    public void setPayTool(String payTool) {
        this.payTool = payTool;
    }

    public void setPeriodUnit(String periodUnit) {
        this.periodUnit = periodUnit;
    }

    public void setPrice(long priceActual) {
        this.price = priceActual;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setPromotionPrice(long promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setSecondChargeTime(String secondChargeTime) {
        this.secondChargeTime = secondChargeTime;
    }

    public void setSubPeriod(int subPeriod) {
        this.subPeriod = subPeriod;
    }

    @Override
    public String toString() {
        // Concatenation prints a null promotionPrice or contentCategory as 'null' without
        // unboxing, so this works even when the getters for those fields would throw; uniqueKey is
        // shown here and nowhere else.
        return "ProductOrderIntentWithPriceReq{"
                + "productType=" + productType
                + ", currency='" + currency + '\''
                + ", productId='" + productId + '\''
                + ", price=" + price
                + ", productName='" + productName + '\''
                + ", productDesc='" + productDesc + '\''
                + ", bizOrderNo='" + bizOrderNo + '\''
                + ", needSandboxTest=" + needSandboxTest
                + ", uniqueKey='" + uniqueKey + '\''
                + ", developerPayload='" + developerPayload + '\''
                + ", promotionPrice='" + promotionPrice + '\''
                + ", subPeriod='" + subPeriod + '\''
                + ", periodUnit='" + periodUnit + '\''
                + ", contentCategory='" + contentCategory + '\''
                + ", secondChargeTime='" + secondChargeTime + '\''
                + ", payTool='" + payTool + '\''
                + '}';
    }
}
