package com.melnodex.base.utils;

import static org.junit.Assert.assertEquals;

import com.melnodex.AppDriver;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.net.NoMoreDataException;
import com.melnodex.base.net.NotFoundDataException;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The paging rule the list presenters compose before LoadPageListSubscriber: an empty first page
 * means no data (the empty view), an empty later page means no more (load-more ends).
 */
@RunWith(RobolectricTestRunner.class)
public class RxUtilsTest {

    @Rule
    public final TestRule session = AppDriver.session();

    /**
     * A page of one item of the news list (two of type 0 are seeded), requested as NewInfoListPresenter
     * does, through the paging rule.
     */
    @SuppressWarnings("unchecked")
    private static TestSubscriber<List<?>> newsPage(int type, int pageNum) {
        Flowable<List<?>> page = ApiClient.getApi().getNewInfoList(new ApiParams.Builder()
                .addParameter("type", type).getPageApiParams(pageNum, 1))
                .compose(RxUtils.handleListPageResult(pageNum == 1));
        TestSubscriber<List<?>> result = page.test();
        result.awaitDone(5, TimeUnit.SECONDS);
        return result;
    }

    @Test
    public void emptyFirstPageIsNotFoundEmptyLaterPageIsNoMoreFullPagePasses() {
        newsPage(7, 1).assertNoValues().assertError(NotFoundDataException.class);
        newsPage(0, 3).assertNoValues().assertError(NoMoreDataException.class);

        TestSubscriber<List<?>> first = newsPage(0, 1).assertNoErrors().assertComplete();
        assertEquals(1, first.values().get(0).size());
        newsPage(0, 2).assertNoErrors().assertValueCount(1);
    }
}
