/*
 * Pairs an integer event type with the raw parameter string to report, as a serializable value
 * that is compared and hashed by both fields.
 */
package com.hihonor.appmarketjointsdk.bean.ReportBean;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;
import com.hihonor.appmarketjointsdk.androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

@SuppressWarnings("unused")
@Keep
public class ReportParams implements Serializable {
    public int EventType;
    /*
    上报的原始参数信息
     */
    public String params;
    private static final long serialVersionUID = 5999432363020891981L;

    @SuppressWarnings("unused")
    public ReportParams(int eventType, String params) {
        EventType = eventType;
        this.params = params;
    }

    /**
     * Leaves params null; equals still works because it compares params with Objects.equals, so
     * two type-only instances with the same event type are equal.
     */
    public ReportParams(int eventType) {
        EventType = eventType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ReportParams object = (ReportParams) obj;
        // The event type is compared first, as a cheap int check, before the string comparison.
        return EventType == object.EventType && Objects.equals(params, object.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(EventType, params);
    }

    @NonNull
    @Override
    public String toString() {
        return "ReportParams{" +
            "EventType=" + EventType +
            ", params='" + params + '\'' +
            '}';
    }
}
