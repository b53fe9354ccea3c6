/*
 * Holds one coupon's display and eligibility data as a Serializable bean with plain accessors.
 * Most getters return fields as stored. The currency symbol, the currency position and the
 * fallback face amount are instead read from faceAmountPattern: the pattern is split on the pipe
 * and segments 0, 1 and 2 are taken. getFaceAmount prefers the explicit faceAmount and uses the
 * pattern only when that is empty. isValid compares the nullable end time with the current clock.
 */
package com.hihonor.iap.sdk.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.math.BigDecimal;

@Keep
public class CouponInfo implements Serializable {

    /**
     * 当前优惠券是否可用
     */
    private boolean available;

    /**
     * 是否可以叠加使用，true:可以叠加使用 false:不可叠加使用
     */
    private boolean overlayUsageFlag;

    /**
     * 是否推荐使用
     */
    private boolean recommendUse;

    /**
     * 是不是预下单优惠券，被勾选。
     */
    private boolean preCoupon;

    /**
     * 是否已经选择
     */
    private boolean couponSelected;

    /**
     * 优惠券描述
     */
    private String couponDesc;

    /**
     * 优惠券名称
     */
    private String couponName;

    /**
     * 优惠券类型
     */
    private int couponType;

    /**
     * 优惠券金额对应币种
     */
    private String currency;

    /**
     * 优惠券优惠金额
     */
    private BigDecimal discountAmount;

    /**
     * 优惠券优惠金额format
     */
    private String discountAmountFormat;

    /**
     * 是否临期，true:临期 false:不是临期
     */
    private boolean expireSoon;

    /**
     * 优惠券固定优惠金额或上限优惠金额。
     * 如有值优先使用此字段。
     */
    private String faceAmount;

    /**
     * 优惠券金额模板，faceAmount为空时使用。
     * 格式：币种符号|币种位置|金额数字。
     */
    private String faceAmountPattern;

    /**
     * 不可用原因
     */
    private String unAvailableDesc;

    /**
     * 不可用原因ID
     */
    private int unAvailableDescID;

    /**
     * 优惠券使用条件描述
     */
    private String validCondition;

    /**
     * 优惠券失效时间
     */
    private Long validEndTime;

    /**
     * 优惠券生效时间
     */
    private Long validStartTime;

    /**
     * 优惠券有效时间描述
     */
    private String validTimeDesc;

    /**
     * 商贷券优惠金额
     */
    private String remainAmountPattern;

    /**
     * 赠送券相关信息
     */
    private RetainCoupon retainCoupon;

    /**
     * 优惠券编号
     */
    private String couponNo;

    /**
     * 优惠券包编码
     */
    private String couponPackageId;

    /**
     * 优惠券类型名称
     */
    private String couponTypeName;

    public String getCouponDesc() {
        return couponDesc;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getCouponPackageId() {
        return couponPackageId;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * The pattern is split with an escaped pipe, because a bare pipe is an empty regex alternation
     * and would split between every character. For "A|B|C" this returns "B". A null or empty
     * pattern, or one without a second segment, returns an empty string.
     */
    public String getCurrencyLocation() {
        if (!TextUtils.isEmpty(faceAmountPattern)) {
            String[] array = faceAmountPattern.split("\\|");
            if (array.length > 1) {
                return array[1];
            }
        }
        return "";
    }

    /**
     * Returns the first segment, "A" for "A|B|C". A pattern with no pipe returns the whole string,
     * because split then yields a single element.
     */
    public String getCurrencySymbol() {
        if (!TextUtils.isEmpty(faceAmountPattern)) {
            String[] array = faceAmountPattern.split("\\|");
            if (array.length > 0) {
                return array[0];
            }
        }
        return "";
    }

    /**
     * The BigDecimal is returned as set; its display text is held separately in
     * discountAmountFormat and is not derived from this value here.
     */
    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountAmountFormat() {
        return discountAmountFormat;
    }


    /**
     * TextUtils.isEmpty treats both null and "" as empty, so an empty faceAmount also falls back
     * to the pattern. With faceAmount "" and pattern "A|B|C" the result is "C".
     */
    public String getFaceAmount() {
        if (!TextUtils.isEmpty(faceAmount)) {
            return faceAmount;
        } else {
            return getFaceAmountByPattern();
        }
    }

    /**
     * Returns the third segment, "C" for "A|B|C". String.split drops trailing empty strings, so
     * "A||" gives one element, and both this getter and getCurrencyLocation then return an empty
     * string.
     */
    public String getFaceAmountByPattern() {
        if (!TextUtils.isEmpty(faceAmountPattern)) {
            String[] array = faceAmountPattern.split("\\|");
            if (array.length > 2) {
                return array[2];
            }
        }
        return "";
    }

    /**
     * Returns the raw pattern. The segment getters parse it again on every call and cache nothing.
     */
    public String getFaceAmountPattern() {
        return faceAmountPattern;
    }

    public String getRemainAmountPattern() {
        return remainAmountPattern;
    }

    public RetainCoupon getRetainCoupon() {
        return retainCoupon;
    }

    public String getUnAvailableDesc() {
        return unAvailableDesc;
    }

    public int getUnAvailableDescID() {
        return unAvailableDescID;
    }

    public String getValidCondition() {
        return validCondition;
    }

    /**
     * Unboxes the Long field, so this throws NullPointerException while no end time is held,
     * whereas isValid treats that case as valid.
     */
    public long getValidEndTime() {
        return validEndTime;
    }

    /**
     * The same unboxing rule applies to the start time.
     */
    public long getValidStartTime() {
        return validStartTime;
    }

    public String getValidTimeDesc() {
        return validTimeDesc;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isCouponSelected() {
        return couponSelected;
    }

    public boolean isExpireSoon() {
        return expireSoon;
    }

    public boolean isOverlayUsageFlag() {
        return overlayUsageFlag;
    }

    public boolean isPreCoupon() {
        return preCoupon;
    }

    public boolean isRecommendUse() {
        return recommendUse;
    }

    /**
     * A null end time counts as never expiring. Otherwise the coupon is valid only while the end
     * time is strictly later than System.currentTimeMillis(), so an end time equal to the current
     * instant is already invalid. setValidEndTime boxes its long, so after that call the field is
     * never null.
     */
    public boolean isValid() {
        return null == validEndTime ? true : validEndTime > System.currentTimeMillis();
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setCouponPackageId(String couponPackageId) {
        this.couponPackageId = couponPackageId;
    }

    public void setCouponSelected(boolean selected) {
        this.couponSelected = selected;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountAmountFormat(String discountAmountFormat) {
        this.discountAmountFormat = discountAmountFormat;
    }

    public void setExpireSoon(boolean expireSoon) {
        this.expireSoon = expireSoon;
    }

    public void setFaceAmount(String faceAmount) {
        this.faceAmount = faceAmount;
    }

    public void setFaceAmountPattern(String faceAmountPattern) {
        this.faceAmountPattern = faceAmountPattern;
    }

    public void setOverlayUsageFlag(boolean overlayUsageFlag) {
        this.overlayUsageFlag = overlayUsageFlag;
    }

    public void setPreCoupon(boolean preCoupon) {
        this.preCoupon = preCoupon;
    }

    public void setRecommendUse(boolean recommendUse) {
        this.recommendUse = recommendUse;
    }

    public void setRemainAmountPattern(String remainAmountPattern) {
        this.remainAmountPattern = remainAmountPattern;
    }

    public void setRetainCoupon(RetainCoupon retainCoupon) {
        this.retainCoupon = retainCoupon;
    }

    public void setUnAvailableDesc(String unAvailableDesc) {
        this.unAvailableDesc = unAvailableDesc;
    }

    public void setUnAvailableDescID(int unAvailableDescID) {
        this.unAvailableDescID = unAvailableDescID;
    }

    public void setValidCondition(String validCondition) {
        this.validCondition = validCondition;
    }

    public void setValidEndTime(long validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartTime(long validStartTime) {
        this.validStartTime = validStartTime;
    }

    public void setValidTimeDesc(String validTimeDesc) {
        this.validTimeDesc = validTimeDesc;
    }

    /**
     * Lists most fields but leaves out unAvailableDescID, retainCoupon, couponNo and
     * couponPackageId. It shows the raw faceAmount field rather than the pattern fallback that
     * getFaceAmount applies.
     */
    @Override
    public String toString() {
        return "CouponInfo{"
                + "available=" + available
                + ", overlayUsageFlag=" + overlayUsageFlag
                + ", recommendUse=" + recommendUse
                + ", preCoupon=" + preCoupon
                + ", couponSelected=" + couponSelected
                + ", couponDesc='" + couponDesc + '\'' + ", couponName='" + couponName + '\''
                + ", couponType=" + couponType + ", currency='" + currency + '\''
                + ", discountAmount=" + discountAmount
                + ", discountAmountFormat='" + discountAmountFormat + '\''
                + ", expireSoon=" + expireSoon + ", faceAmountPattern='" + faceAmountPattern + '\''
                + ", faceAmount='" + faceAmount + '\'' + ", unAvailableDesc='" + unAvailableDesc + '\''
                + ", validCondition='" + validCondition + '\'' + ", validTimeDesc='" + validTimeDesc + '\''
                + ", remainAmountPattern='" + remainAmountPattern + '\''
                + ", validStartTime=" + validStartTime + ", validEndTime=" + validEndTime
                + ", couponTypeName='" + couponTypeName + '\'' + '}';
    }
}
