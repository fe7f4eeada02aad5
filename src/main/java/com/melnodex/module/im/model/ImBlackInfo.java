/*
 * Read-only blocked-user entry with no setters; its values come only from deserialization.
 */
package com.melnodex.module.im.model;

/**
 * 勿扰（黑名单）列表项：customerBlack 是被拉黑用户的账号，blackCustomer 是其资料，可能为空。
 */
public class ImBlackInfo {
    private String customerBlack;
    private BlackCustomer blackCustomer;

    public String getCustomerBlack() {
        return customerBlack;
    }

    /**
     * Callers must null-check the result before reading nickName or head.
     */
    public BlackCustomer getBlackCustomer() {
        return blackCustomer;
    }

    /**
     * Static, so instances need no enclosing ImBlackInfo.
     */
    public static class BlackCustomer {
        private String nickName;
        private String head;

        public String getNickName() {
            return nickName;
        }

        public String getHead() {
            return head;
        }
    }
}
