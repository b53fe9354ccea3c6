/*
 * Holds the answer to one request: the seq and request code it belongs to, a result string, and a
 * resultCode that stays -1 unless the four-argument constructor or setResultCode sets it. Like the
 * request holder, it is a mutable value that can be serialized, with equality and hash covering
 * all four fields.
 */
package com.hihonor.appmarketjointsdk.bean;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;
import com.hihonor.appmarketjointsdk.androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

@SuppressWarnings("unused")
@Keep
public class ApiResult implements Serializable {
    /**
     * A fixed ID keeps previously serialized results readable after the class is recompiled.
     */
    private static final long serialVersionUID = -8825642948574895639L;

    public String seq;

    /**
     * 请求id
     */
    public int requestCode;

    /**
     * 请求结果
     */
    public String result;

    /**
     * 结果状态码
     */
    public int resultCode = -1;

    /**
     * Leaves result null and resultCode at -1; the setters can fill them in afterwards.
     */
    public ApiResult(String seq,int requestCode){
        this.seq = seq;
        this.requestCode = requestCode;
    }

    public ApiResult(String seq,int requestCode,String result){
        this.seq = seq;
        this.requestCode = requestCode;
        this.result = result;
    }

    public ApiResult(String seq,int requestCode,String result,int resultCode){
        this.seq = seq;
        this.requestCode = requestCode;
        this.result = result;
        this.resultCode = resultCode;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setResult(String result) {
        this.result = result;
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
        ApiResult object = (ApiResult) obj;
        return Objects.equals(seq, object.seq) && requestCode == object.requestCode && resultCode == object.resultCode
            && Objects.equals(result, object.result);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so two results that are equal always
        // get equal hashes; for example, seq "a", code 1, a null result and -1 hash the same every
        // time.
        return Objects.hash(seq,requestCode,result,resultCode);
    }

    @NonNull
    @Override
    public String toString() {
        return "ApiRequest{" +
            "seq=" + seq +
            ", requestCode=" + requestCode +
            ", params='" + result + '\'' +
            ", resultCode=" + resultCode +
            '}';
    }
}
