/*
 * Keeps a local search history of at most ten keywords, newest first, in Hawk storage under the
 * "searchList" key, and serves it to the view as two titled records. getHotSearchKeywords reads
 * the history and delivers both records through the main thread and the view's lifecycle; with no
 * history it calls the view at once with an empty list. addLocationSearchRecord and
 * cleanLocationSearchRecord change the stored list, so the next read reflects them.
 */
package com.melnodex.presenter;

import com.melnodex.base.subscriber.LoadViewSubscriber;
import com.melnodex.module.goods.model.SearchRecord;
import com.melnodex.presenter.contract.HotSearchKeywordConstract;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class HotSearchKeywordPresenter implements HotSearchKeywordConstract.Presenter {

    @Inject
    public HotSearchKeywordPresenter(){}

    HotSearchKeywordConstract.IView mView;
    /**
     * Upper bound on stored keywords; adding to a full list drops the oldest one.
     */
    private static final int MAX_COUNT = 10;

    @Override
    public void getHotSearchKeywords() {
        if(mView==null){
            return;
        }
        // When the history is empty the view gets an empty list, so a cleared history leaves the screen.
        if(getLocationSearchList()!=null&&getLocationSearchList().size()>0){
            SearchRecord locationRecord = new SearchRecord("搜索历史",true,getLocationSearchList());
            SearchRecord hotKeywordRecord = new SearchRecord("搜索热词",false,getLocationSearchList());
            List<SearchRecord> searchRecordList = new ArrayList<>();
            searchRecordList.add(locationRecord);
            searchRecordList.add(hotKeywordRecord);
            Flowable.just(searchRecordList)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(mView.bindLifecycle())
                    .subscribe(new LoadViewSubscriber<List<SearchRecord>>(mView){
                        @Override
                        public void onNext(List<SearchRecord> searchRecordList) {
                            mView.hotSearchKeywordsSuccess(searchRecordList);
                        }
                    });
        } else {
            mView.hotSearchKeywordsSuccess(new ArrayList<>());
        }

    }

    /**
     * Copies the stored list into a new one, so callers get a non-null list they can change
     * without touching storage; with nothing stored, the list is empty.
     */
    public List<String> getLocationSearchList(){
        List<String> localLocationSearchList = new ArrayList<>();
            if(Hawk.get("searchList")!=null){
                localLocationSearchList.addAll((Collection<? extends String>) Hawk.get("searchList"));
            }
        return localLocationSearchList;
    }

    @Override
    public void addLocationSearchRecord(String keyword) {
        List<String> localLocationSearchList = (List<String>) Hawk.get("searchList");
        // A keyword already in the history is ignored, so its position is not moved to the front.
        if(localLocationSearchList != null
                && localLocationSearchList.contains(keyword)){
            return;
        }
        if(keyword.isEmpty()){
            return;
        }
        if(localLocationSearchList==null){
            localLocationSearchList = new ArrayList<>(MAX_COUNT);
            localLocationSearchList.add(keyword);
        } else if(localLocationSearchList.size()<MAX_COUNT){
            localLocationSearchList.add(0,keyword);
        } else {
            // Example at the limit: [k1..k10] plus k11 removes k10, the oldest at the end, then
            // inserts k11 at the front, giving [k11, k1..k9].
            localLocationSearchList.remove(localLocationSearchList.size()-1);
            localLocationSearchList.add(0,keyword);
        }
        // Writes the whole list back under the same key, replacing the stored history.
        Hawk.put("searchList",localLocationSearchList);
    }

    @Override
    public void cleanLocationSearchRecord() {
        Hawk.delete("searchList");
    }

    @Override
    public void takeView(HotSearchKeywordConstract.IView view) {
        this.mView=view;
    }
    @Override
    public void dropView() {
        this.mView=null;
    }
}
