/*
 * Groups the event classes sent over RxBus. Subscribers select events by class, so each event is
 * its own type. The classes without fields only signal that something happened.
 */
package com.melnodex.utils;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * RxBus 上传递的应用事件
 */
public final class MelnoDexRxEvent {

    private MelnoDexRxEvent() {
    }

    /**
     * 请求首页框架打开一个页面
     */
    public static class OpenFragmentEvent {
        /**
         * Held as ISupportFragment so that MainFragment can pass it straight to start().
         */
        private final ISupportFragment fragment;

        public OpenFragmentEvent(ISupportFragment fragment) {
            this.fragment = fragment;
        }

        public ISupportFragment getFragment() {
            return fragment;
        }
    }

    /**
     * 未读消息数
     */
    public static class MessageUnreadEvent {
        /**
         * The total unread count, as MainFragment receives it in getMeMessageUnread.
         */
        private final int count;

        public MessageUnreadEvent(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }
    }

    /**
     * 微聊搜索
     */
    public static class SearchEvent {
        public enum SearchType {
            ImMsg, ImContact
        }

        /**
         * Both fields are final, so each search builds a new event.
         */
        private final SearchType searchType;
        private final String searchKey;

        public SearchEvent(SearchType searchType, String searchKey) {
            this.searchType = searchType;
            this.searchKey = searchKey;
        }

        public SearchType getSearchType() {
            return searchType;
        }

        public String getSearchKey() {
            return searchKey;
        }
    }

    /**
     * IM 登录完成
     */
    public static class ImLoginEvent {
    }

    /**
     * 联系人有变化
     */
    public static class UpdateImContactEvent {
    }

    /**
     * 银行卡有变化
     */
    public static class UpdateMeCardEvent {
    }

    /**
     * 用户信息有变化
     */
    public static class UpdateUserInfoEvent {
    }
}
