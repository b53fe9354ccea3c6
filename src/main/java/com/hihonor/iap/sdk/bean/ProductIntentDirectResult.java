/*
 * Models the reply to a purchase pre-order: a trade number, an app JSON string and a
 * BankRequestInfo that describes a form submission (charset, MIME type, method, URL), whose values
 * sit in a nested FormInputs. The levels nest Result, then BankRequestInfo, then FormInputs, each
 * Serializable with plain getters and setters, and each toString embeds the text of the level
 * below. Two Gson @SerializedName annotations bind JSON keys that differ from the Java field
 * names.
 */
package com.hihonor.iap.sdk.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 预购响应
 */
@Keep
public class ProductIntentDirectResult implements Serializable {
    /**
     * A non-static inner class, so every instance holds a hidden reference to an enclosing
     * ProductIntentDirectResult. Outside code must create it as result.new BankRequestInfo(), and
     * Java serialization of it also writes that enclosing object.
     */
    public class BankRequestInfo implements Serializable {

        /**
         * Also non-static and nested one level deeper, so creating one needs a BankRequestInfo
         * instance, e.g. info.new FormInputs().
         */
        public class FormInputs implements Serializable {

            private static final long serialVersionUID = -1662153652302197324L;

            private String appid; // 应用标识
            /**
             * The JSON key is package, a Java keyword that cannot name a field, so Gson maps it
             * onto packageName when reading and writes it back as package.
             */
            @SerializedName("package")
            private String packageName;

            private String sign; // 签名
            private String partnerid; // 商户号
            private String prepayid; // 预支付会话标识
            private String noncestr; // 随机字符串
            private String timestamp; // 时间戳
            /**
             * Binds the snake_case JSON key pre_entrust_web_id; under Gson's default naming,
             * without the annotation, the lookup would be for preEntrustWebId and this field would
             * stay null.
             */
            @SerializedName("pre_entrust_web_id")
            private String preEntrustWebId; // 预委托会话标识
            private String orderInfo;
            private String channelPublicKey;

            public String getAppid() {
                return appid;
            }

            public String getChannelPublicKey() {
                return channelPublicKey;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getOrderInfo() {
                return orderInfo;
            }

            public String getPackageName() {
                return packageName;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPreEntrustWebId() {
                return preEntrustWebId;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getSign() {
                return sign;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public void setChannelPublicKey(String channelPublicKey) {
                this.channelPublicKey = channelPublicKey;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public void setOrderInfo(String orderInfo) {
                this.orderInfo = orderInfo;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public void setPreEntrustWebId(String preEntrustWebId) {
                this.preEntrustWebId = preEntrustWebId;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            @Override
            public String toString() {
                // Prints the Java field names, so the package value appears as packageName=, and
                // every value, including sign and channelPublicKey, is written out in full.
                return "FormInputs{"
                        + "appid='" + appid + '\''
                        + ", packageName='" + packageName + '\''
                        + ", sign='" + sign + '\''
                        + ", partnerid='" + partnerid + '\''
                        + ", prepayid='" + prepayid + '\''
                        + ", noncestr='" + noncestr + '\''
                        + ", timestamp='" + timestamp + '\''
                        + ", preEntrustWebId='" + preEntrustWebId + '\''
                        + ", orderInfo='" + orderInfo + '\''
                        + ", channelPublicKey='" + channelPublicKey + '\''
                        + '}';
            }
        }

        private static final long serialVersionUID = -1623813652302169234L;

        /**
         * Null until setFormInputs runs; toString then prints formInputs=null instead of nested
         * text.
         */
        private FormInputs formInputs;
        private String charset; // 字符集

        private String mimeType; // 编码方式

        private String submitMethod;

        private String submitUrl;

        public String getCharset() {
            return charset;
        }

        public FormInputs getFormInputs() {
            return formInputs;
        }

        public String getMimeType() {
            return mimeType;
        }

        public String getSubmitMethod() {
            return submitMethod;
        }

        public String getSubmitUrl() {
            return submitUrl;
        }

        public void setCharset(String charset) {
            this.charset = charset;
        }

        public void setFormInputs(FormInputs formInputs) {
            this.formInputs = formInputs;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        public void setSubmitMethod(String submitMethod) {
            this.submitMethod = submitMethod;
        }

        public void setSubmitUrl(String submitUrl) {
            this.submitUrl = submitUrl;
        }

        @Override
        public String toString() {
            // Appends formInputs through its own toString, giving text of the form
            // BankRequestInfo{charset='…', formInputs=FormInputs{appid='…', …}, …}.
            return "BankRequestInfo{"
                    + "charset='" + charset + '\''
                    + ", formInputs=" + formInputs
                    + ", mimeType='" + mimeType + '\''
                    + ", submitMethod='" + submitMethod + '\''
                    + ", submitUrl='" + submitUrl + '\''
                    + '}';
        }
    }

    /**
     * Each of the three classes declares its own serialVersionUID, and changing any of them stops
     * instances serialized with the old value from being read.
     */
    private static final long serialVersionUID = -1623813652302197324L;
    private String tradeNo;
    private String appJson;
    private BankRequestInfo bankRequestInfo;

    public String getAppJson() {
        return appJson;
    }

    public BankRequestInfo getBankRequestInfo() {
        return bankRequestInfo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setAppJson(String appJson) {
        this.appJson = appJson;
    }

    public void setBankRequestInfo(BankRequestInfo bankRequestInfo) {
        this.bankRequestInfo = bankRequestInfo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    @Override
    public String toString() {
        // Includes bankRequestInfo's text, which in turn includes formInputs' text, so one call
        // renders all three levels; a null bankRequestInfo prints as bankRequestInfo=null.
        return "ProductIntentDirectResult{"
                + "tradeNo='" + tradeNo + '\''
                + ", appJson='" + appJson + '\''
                + ", bankRequestInfo=" + bankRequestInfo
                + '}';
    }
}
