/*
 * Carries one call from the SDK facade to the dispatcher: a request code for the operation, an
 * optional params string and seq, and a resultCode that starts at -1. Instances are plain mutable
 * holders that can be serialized, compared by value across all four fields, and hashed
 * consistently with that comparison.
 */
package com.hihonor.appmarketjointsdk.bean;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;
import com.hihonor.appmarketjointsdk.androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

@SuppressWarnings("unused")
@Keep
public class ApiRequest implements Serializable {

    /**
     * Fixed so that serialized instances still read back after the class is rebuilt; changing it
     * makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -5450273332617811458L;

    public String seq;

    /**
     * 请求id
     */

    public int requestCode;

    /**
     * 请求参数
     */
    public String params;

    /**
     * 结果状态码
     */
    public int resultCode = -1;

    /**
     * Leaves seq and params null and resultCode at -1; the facade's request methods build requests
     * this way.
     */
    public ApiRequest(int requestCode){
        this.requestCode = requestCode;
    }

    public ApiRequest(int requestCode,String params){
        this.requestCode = requestCode;
        this.params = params;
    }

    public ApiRequest(String seq,int requestCode,String params){
        this.seq = seq;
        this.requestCode = requestCode;
        this.params = params;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ApiRequest object = (ApiRequest) obj;
        // Objects.equals treats two null seq or params values as equal, so requests built with the
        // single-argument constructor compare equal when their codes match.
        return Objects.equals(seq, object.seq) && requestCode == object.requestCode && resultCode == object.resultCode
            && Objects.equals(params, object.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(seq,requestCode,params,resultCode);
    }

    @NonNull
    @Override
    public String toString() {
        return "ApiRequest{" +
            "seq=" + seq +
            ", requestCode=" + requestCode +
            ", params='" + params + '\'' +
            ", resultCode=" + resultCode +
            '}';
    }
}
