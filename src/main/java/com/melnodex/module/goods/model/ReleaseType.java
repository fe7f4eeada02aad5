package com.melnodex.module.goods.model;

/**
 * The three kinds of release, each constructed with a Chinese display label that getZhName
 * returns.
 */
public enum ReleaseType {
    SUPPLY("供应"),
    BUY_INFO("求购"),
    ADD_STOCK("库存");

    private String zhName;

    public String getZhName() {
        return zhName;
    }

    ReleaseType(String zhName) {
        this.zhName = zhName;
    }
}
