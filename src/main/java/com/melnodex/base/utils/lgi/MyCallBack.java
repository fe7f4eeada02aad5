/*
 * Groups four one-method callback interfaces, so each can be written as a lambda and referenced as
 * MyCallBack.click, MyCallBack.slectClick and so on.
 */
package com.melnodex.base.utils.lgi;

/**
 * 通用回调
 */
public interface MyCallBack {

    /** 文字结果回调 */
    interface click {
        void click(String result);
    }

    /** 序号/选项回调 */
    interface slectClick {
        void click(int position);
    }

    /** 对象回调 */
    interface selectObject {
        void click(Object object);
    }

    /** 文字与位置回调 */
    interface selectText {
        void click(String text, int position);
    }
}
