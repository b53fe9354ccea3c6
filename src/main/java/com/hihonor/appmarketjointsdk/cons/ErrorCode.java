/*
 * Enumerates the SDK's status codes, each pairing a numeric code with a message; some messages are
 * in Chinese and some in English. The numeric ranges group related outcomes, such as 100xx for
 * initialization and privacy-agreement states, 107xxx for service-level refusals, 20xxxx for
 * account sign-in states, and 307xxx for token and common interface failures. Callers read the
 * pair through getCode and getMessage or through the public fields.
 */
package com.hihonor.appmarketjointsdk.cons;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;
import com.hihonor.appmarketjointsdk.androidx.annotation.NonNull;

@SuppressWarnings("unused")
@Keep
public enum ErrorCode {

    /**
     * sdk初始化失败
     */
    @Keep
    SDK_INIT_FAILED(10008, "sdk初始化失败"),

    /**
     * sdk加载插件失败
     */
    @Keep
    SDK_LOAD_FAILED(10009, "sdk加载插件失败"),

    /**
     * GRS初始化成功
     */
    @Keep
    GRS_INIT_SUCCESS(10010, "grs初始化成功"),

    /**
     * GRS初始化失败
     */
    @Keep
    GRS_INIT_FAILD(10011, "grs初始化失败"),

    /**
     * 隐私协议初始化成功,已同意协议签署
     */
    @Keep
    PROTOCOL_INIT_SUCCESS(10020,"隐私协议初始化成功，已同意协议签署"),

    /**
     * 隐私协议初始化失败，隐私协议未签署
     */
    @Keep
    PROTOCOL_INIT_FAILD(10021,"隐私协议初始化失败，隐私协议未签署"),

    /**
     * /隐私协议签署，ipc调用无权限
     */
    @Keep
    PROTOCOL_INIT_NO_PERMISSION(10022,"/隐私协议签署，ipc调用无权限"),

    /**
     * /隐私协议签署失败
     */
    @Keep
    PROTOCOL_INIT_SIGIN_ERROR(10023,"/隐私协议签署失败"),

    /**
     * 用户隐私协议未同意
     */
    @Keep
    USER_PRIVACY_NOT_AGREE(10030,"User agreement not agreed"),

    /**
     * 无需重复检查
     */
    @Keep
    USER_PRIVACY_CHECKING_TASK(10031,"no need to repeat check"),

    /**
     * 市场隐私协议错误
     */
    @Keep
    USER_PRIVACY_MARKET_PRIVACY_ERROR(10032,"market agreement error"),

    /**
     * 当前地区不支持该服务
     */
    @Keep
    SDK_STATE_NO_SUPPORT(107006,"The current region does not support this service"),

    /**
     * 用户不同意联运隐私协议
     */
    @Keep
    GAME_STATE_DISAGREE_PROTOCOL(107014,"用户不同意联运隐私协议。"),

    /**
     * 需要登录授权
     */
    @Keep
    SIGN_IN_AUTH(202002,""),

    /**
     * 未登录荣耀id
     */
    @Keep
    USER_ACCOUNT_NOT_LOGIN(207013,"Not login in the Honor account"),

    /**
     * 荣耀id已退出
     */
    @Keep
    REMOVE_ACCOUNT(207014,"remove Honor account"),

    /**
     * 未安装荣耀id
     */
    @Keep
    NOT_INSTALLED_HONHORID(207016,"not installed honorid"),


    /**
     * 未登录授权
     */
    @Keep
    USER_ACCOUNT_NOT_AUTH(207017,"login auth has not been approved, please doLogin first"),

    /**
     * sdk的token无效
     */
    @Keep
    SDK_TOKEN_INVALID(307001,"sdk token is invalid"),

    /**
     * sdk的token 已过期
     */
    @Keep
    SDK_TOKEN_EXPIRED(307002,"sdk token has expired"),

    /**
     * sdk登录态失效
     */
    @Keep
    SDK_TOKEN_LOGIN_INVALID(307003,"sdk login status invalid"),

    /**
     * 联运公共接口失败返回码
     */
    @Keep
    GAME_STATE_FAILED(307005,"Common sdk interface failure return code."),

    /**
     * 数据返回空
     */
    @Keep
    GAME_STATE_CALLBACK_NULL(307013,"Data returns empty"),

    /**
     * 当前应用并未通过审批
     */
    @Keep
    GAME_STATE_NOT_APPROVED(307007,"The current application has not been approved");

    /**
     * Code values are unique across all constants but are not in ascending declaration order:
     * GAME_STATE_NOT_APPROVED at 307007 follows 307013. A lookup by code must therefore scan every
     * constant rather than stop at the first larger value.
     */
    public int code;
    public String message;

    /**
     * Enum constructors run once per constant during class initialization; the code and message
     * given here are the only values each constant receives when it is created.
     */
    ErrorCode(int code, String msg) {
        this.code = code;
        this.message = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints both fields; for example, SDK_TOKEN_EXPIRED renders as ErrorCode{code=307002,
        // message='sdk token has expired'}.
        return "ErrorCode{" +
            "code=" + code +
            ", message='" + message + '\'' +
            '}';
    }
}
