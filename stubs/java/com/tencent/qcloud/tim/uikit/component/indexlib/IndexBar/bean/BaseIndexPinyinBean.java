// Stand-in for the Tencent TUIKit UI kit (not served by any registry): an index item whose letter comes from
// the pinyin of its target text (IndexBar fills it in).
package com.tencent.qcloud.tim.uikit.component.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexBean {

    public abstract String getTarget();

    /** False for fixed rows that keep the tag they were given. */
    public boolean isNeedToPinyin() {
        return true;
    }
}
