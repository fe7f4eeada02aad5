package com.melnodex.module.me.presenter;

import android.support.annotation.NonNull;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.LoadPageListSubscriber;
import com.melnodex.base.utils.RxUtils;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.module.me.model.MeMessageInfoItem;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the user's messages twenty per page and inserts header items that group them by age before
 * handing the list to the view. Two flags, shared across page loads, record whether the
 * within-two-weeks header (msgType 1) and the older header (msgType 2) were already inserted. Each
 * item's createTime is parsed with the yyyy-MM-dd HH:mm:ss pattern and then compared with the
 * current time by getDayIndex.
 */
public class MeMessagePresenter implements MeMessageContract.Presenter {
    private MeMessageContract.IView mView;
    /**
     * Parses createTime inside onNext, which runs on the main thread because of the observeOn
     * before it.
     */
    private DateFormat format;
    /**
     * 用来标记是否已经插过两周前消息的分组项
     */
    private boolean hasSetTwoWeekMsg;
    /**
     * 用来标记是否已经插过两周内消息的分组项
     */
    private boolean hasSetNewMsg;

    @Inject
    public MeMessagePresenter() {
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public void takeView(MeMessageContract.IView view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void clearFlag() {
        // Lets the view make both headers insert again on the next load, whatever page number that
        // load uses.
        hasSetNewMsg = false;
        hasSetTwoWeekMsg = false;
    }

    @Override
    public void getMeMessageList(final int type) {
        // Flags reset only when the first page loads, so headers appear once across pages.
        if (type == 1) {
            hasSetNewMsg = false;
            hasSetTwoWeekMsg = false;
        }
        ApiParams.Builder builder = new ApiParams.Builder();
        builder.addParameter("token", LoginInfoHolder.newInstance().token());
        builder.addParameter("pageNum", type);
        // Page size is fixed at 20, so page 3, for example, asks for items 41 to 60.
        builder.addParameter("pageSize", 20);
        ApiClient.getUserApi().getMeMessageList(builder.getApiParams()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(mView.<List<MeMessageInfoItem>>bindLifecycle()).
                compose(RxUtils.<List<MeMessageInfoItem>>handleListPageResult(type == 1)).
                subscribe(new LoadPageListSubscriber<List<MeMessageInfoItem>>(mView) {

                    @Override
                    public void onNext(List<MeMessageInfoItem> meMessageInfoItemList) {
                        //插入按时间分组的标题项
                        if (meMessageInfoItemList != null && meMessageInfoItemList.size() > 0) {
                            // size() is read on every pass, so each header inserted into the list
                            // lengthens the loop by one.
                            for (int i = 0; i < meMessageInfoItemList.size(); i++) {
                                MeMessageInfoItem meMessageInfoItem = meMessageInfoItemList.get(i);
                                try {
                                    // Items with an empty createTime are skipped for grouping and
                                    // get no header.
                                    if(!StringUtil.isEmpty(meMessageInfoItem.getCreateTime())){
                                        // First recent item: getDayIndex returns false for
                                        // anything within two weeks, for example an item created 3
                                        // days ago, and its header goes to index 0 of this page.
                                        if(!getDayIndex(format.parse(meMessageInfoItem.getCreateTime()))&&!hasSetNewMsg){
                                            //两周内收到的消息
                                            hasSetNewMsg = true;
                                            MeMessageInfoItem meMessageInfoItem1 = new MeMessageInfoItem();
                                            meMessageInfoItem1.setMsgType(1);
                                            meMessageInfoItemList.add(0,meMessageInfoItem1);
                                        }
                                        // First older item: a msgType 2 header goes in at the
                                        // item's current index, just before it, so it separates
                                        // the older messages from the recent ones above.
                                        if(getDayIndex(format.parse(meMessageInfoItem.getCreateTime()))&&!hasSetTwoWeekMsg){
                                            //两周前收到的消息
                                            hasSetTwoWeekMsg = true;
                                            MeMessageInfoItem meMessageInfoItem2 = new MeMessageInfoItem();
                                            meMessageInfoItem2.setMsgType(2);
                                            meMessageInfoItemList.add(i,meMessageInfoItem2);
                                        }
                                    }

                                } catch (Exception e) {
                                    // A createTime that fails to parse is only logged; that item
                                    // gets no header, and the rest of the page still loads.
                                    e.printStackTrace();
                                }
                            }
                            // The ternary is just type == 1: page 1 goes to RxUtils as a first
                            // page, and any later page as a following page.
                            RxUtils.handleListResult(type == 1 ? true : false, mView, meMessageInfoItemList);
                        } else {
                            // A null or empty page still goes through handleListResult, but with
                            // null in place of a list.
                            RxUtils.handleListResult(type == 1 ? true : false, mView, null);
                        }
                    }
                });
    }

    /*判断时间是否在两周以前*/
    private boolean getDayIndex(@NonNull Date date) {
        // Returns true only when the date is strictly more than 14 days before now. Here twoWeeks
        // is 14 × 24 × 60 × 60 × 1000 = 1,209,600,000 ms, so a message exactly 14 days old counts
        // as recent. A future date gives a negative difference and also counts as recent.
        long l = System.currentTimeMillis() - date.getTime();
        long twoWeeks = 14 * 24 * 60 * 60 * 1000L;
        return l - twoWeeks > 0;
    }
}
