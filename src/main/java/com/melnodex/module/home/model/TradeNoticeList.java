/*
 * Wraps one public list of TradeNoticeModel entries, left null until assigned.
 */
package com.melnodex.module.home.model;

import java.util.List;

public class TradeNoticeList {
    public List<TradeNoticeModel> mITradeNotices;
}
