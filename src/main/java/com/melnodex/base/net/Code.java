package com.melnodex.base.net;

/**
 * 服务器返回的状态码（信封里的 code 字段，按字符串比较）
 */
public enum Code {
    /** 成功 */
    SUCCESS("200"),
    /** 未登录或 token 失效 */
    UN_LOGIN_OR_TOKEN_BROKEN("401"),
    /** 其他错误 */
    ERROR("500"),
    /** 添加好友时对方未注册平台 */
    FRIEND_NOT_ON_PLATFORM("-99"),
    /** 第三方登录未绑定手机号 */
    THIRD_LOGIN_UNBOUND("1001");

    private final String value;

    Code(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
