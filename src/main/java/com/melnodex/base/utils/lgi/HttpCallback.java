package com.melnodex.base.utils.lgi;

/**
 * OKHttpHelp 的结果回调，在主线程调用；T 为返回 JSON 要解析成的类型
 */
public abstract class HttpCallback<T> {

    /**
     * @param type 成功为 true，此时 t 为解析后的 T；失败为 false，t 为错误信息
     */
    public abstract void onFinish(boolean type, Object t);
}
