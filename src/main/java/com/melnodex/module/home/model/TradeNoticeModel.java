/*
 * Implements ITradeNotice by returning the private city and content fields as stored; the class
 * itself has no setters or constructor that assign them.
 */
package com.melnodex.module.home.model;

public class TradeNoticeModel implements ITradeNotice {
    private String city;
    private String content;
    private String way;

    @Override
    public String cityName() {
        return city;
    }

    @Override
    public String content() {
        return content;
    }
}
