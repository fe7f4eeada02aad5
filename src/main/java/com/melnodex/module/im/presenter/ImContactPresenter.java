/*
 * Builds the IM module's contact lists from three sources: the IM SDK profile for the ydd_service
 * account, the server friend list, and the phone's address book. getImContactList puts pinned rows
 * first, a header and then the ydd_service row, and appends the server friends after them.
 * getMobileContactList reads the address book, drops duplicate numbers, then flags entries that
 * are already on the friend list. search filters any such list in memory and keeps the pinned
 * rows. Results reach the view through RxUtils.handleListResult on the Android main thread, and
 * every method except search needs a view set by takeView.
 */
package com.melnodex.module.im.presenter;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.RxUtils;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.module.im.model.ImContactCustomer;
import com.melnodex.module.im.model.ImContactInfo;
import com.melnodex.module.user.model.UserEntity;
import com.melnodex.utils.LoginInfoHolder;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImContactPresenter implements ImContract.ContactPresenter {
    private ImContract.IImContactView mView;

    @Inject
    public ImContactPresenter() {
    }

    @Override
    public void takeView(ImContract.IImContactView mView) {
        this.mView = mView;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }

    /**
     * Returns at once if there is no view. Rows are added in a fixed order: the header, then the
     * ydd_service row when a profile is available, then the server friends. The shared infos list
     * carries these rows across the asynchronous steps.
     */
    @Override
    public void getImContactList() {
        if (mView == null) {
            return;
        }
        final ApiParams.Builder apiParams = new ApiParams.Builder();
        apiParams.addParameter("token",LoginInfoHolder.newInstance().token());
        final List<ImContactInfo> infos = new ArrayList<>();
        // The pinned header row, marked with setTop(true) and the arrow index tag; search later
        // recognises its remark.
        ImContactInfo newClass = new ImContactInfo().setTop(true);
        newClass.setFriendRemark("新的朋友");
        newClass.setBaseIndexTag("↑");
        infos.add(newClass);
        // A profile returned directly by queryUserProfile is used at once. A null result triggers
        // getUsersProfile, and the friend list is requested only after that call finishes, so the
        // service row keeps its place ahead of the friends.
        TIMUserProfile customerServiceProfile = TIMFriendshipManager.getInstance().queryUserProfile("ydd_service");
        if (customerServiceProfile == null) {
            List<String> users = new ArrayList<>();
            users.add("ydd_service");
            TIMFriendshipManager.getInstance().getUsersProfile(users, true, new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onError(int i, String s) {
                    // A failed profile fetch still loads the friend list, just without the service
                    // row.
                    getContactList(apiParams, infos);
                }

                @Override
                public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                    // A null or empty result adds no service row, but the friend list is still
                    // requested.
                    if (timUserProfiles != null && timUserProfiles.size() > 0) {
                        TIMUserProfile profile = timUserProfiles.get(0);
                        ImContactInfo contactCustomerService = initCustomerServiceInfo(profile);
                        infos.add(contactCustomerService);
                    }
                    getContactList(apiParams, infos);
                }
            });
        } else {
            ImContactInfo contactCustomerService = initCustomerServiceInfo(customerServiceProfile);
            infos.add(contactCustomerService);
            getContactList(apiParams, infos);
        }
    }

    /**
     * Builds the pinned ydd_service row. The profile nickname serves as both the remark and the
     * customer nickname, and the face URL becomes the head image.
     */
    private ImContactInfo initCustomerServiceInfo(TIMUserProfile profile) {
        ImContactInfo contactCustomerService = new ImContactInfo().setTop(true);
        contactCustomerService.setFriendRemark(profile.getNickName());
        contactCustomerService.setFriendId("ydd_service");
        ImContactCustomer customer = new ImContactCustomer();
        customer.setNickName(profile.getNickName());
        customer.setHead(profile.getFaceUrl());
        contactCustomerService.setFriendCustomer(customer);
        return contactCustomerService;
    }

    /**
     * Can run from the SDK callback, after the view may already have been dropped, which is why
     * mView is checked for null here. Server friends are appended after the pinned rows already in
     * finalData. If the request fails, the pinned rows are still delivered.
     */
    private void getContactList(ApiParams.Builder apiParams, final List<ImContactInfo> finalData) {
        if (mView == null) {
            return;
        }
        ApiClient.getImApi().getFriendList(apiParams.getApiParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<List<ImContactInfo>>() {
                    @Override
                    public void onNext(List<ImContactInfo> list) {
                        finalData.addAll(list);
                        RxUtils.handleListResult(true, mView, finalData);
                    }

                    @Override
                    public void onError(String s) {
                        RxUtils.handleListResult(true, mView, finalData);
                    }
                });
    }

    /**
     * A bare variant that delivers only the server friend list, with no header or ydd_service row.
     * It overrides no onError, so failures fall to RemoteSubscriber's own handling.
     */
    @Override
    public void getImContactList1() {
        if (mView == null) {
            return;
        }
        final ApiParams.Builder apiParams = new ApiParams.Builder();
        apiParams.addParameter("token", LoginInfoHolder.newInstance().token());
        ApiClient.getImApi().getFriendList(apiParams.getApiParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<List<ImContactInfo>>() {
                    @Override
                    public void onNext(List<ImContactInfo> s) {
                        RxUtils.handleListResult(true, mView, s);
                    }
                });
    }

    /**
     * Parameters are added only for a logged-in user, and the view hears DELETE with true on
     * success or false after the error toast.
     */
    @Override
    public void deleteFriend(String friendAccount) {
        UserEntity user = LoginInfoHolder.newInstance().getUser();
        ApiParams.Builder builder = new ApiParams.Builder();
        if (user != null) {
            builder.addParameter("token", LoginInfoHolder.newInstance().token());
            builder.addParameter("friendAccount", friendAccount);
        }
        ApiClient.getImApi().deleteFriend(builder.getApiParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<Object>(mView.context()) {
                    @Override
                    public void onNext(Object s) {
                        mView.friendOperateResult(ImContract.FriendOperateType.DELETE, true);
                    }

                    @Override
                    public void onError(String s) {
                        ToastUtil.show(s);
                        mView.friendOperateResult(ImContract.FriendOperateType.DELETE, false);
                    }
                });
    }

    /**
     * Unlike deleteFriend, a failure is reported through addFriendFail rather than through
     * friendOperateResult with false.
     */
    @Override
    public void addFriend(String friendAccount) {
        ApiParams.Builder builder = new ApiParams.Builder()
                .addParameter("token", LoginInfoHolder.newInstance().token())
                .addParameter("friendAccount", friendAccount);
        ApiClient.getImApi().addFriend(builder.getApiParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<Object>(mView.context()) {
                    @Override
                    public void onNext(Object s) {
                        mView.friendOperateResult(ImContract.FriendOperateType.ADD, true);
                    }

                    @Override
                    public void onError(String s) {
                        ToastUtil.show(s);
                        mView.addFriendFail();
                    }
                });
    }

    /**
     * Reads the address book synchronously, on the calling thread, through the ContentResolver
     * before any network call. It then requests the friend list to mark contacts who are already
     * friends; if that request fails, the list is delivered unmarked.
     */
    @Override
    public void getMobileContactList() {
        // Numbers seen so far, used to keep only the first contact for each number.
        final List<String> infoList = new ArrayList<>();
        final List<ImContactInfo> data = new ArrayList<>();
        // A pinned header row like the one in getImContactList; search recognises its remark too.
        ImContactInfo bean = new ImContactInfo().setTop(true);
        bean.setFriendRemark("添加陌生联系人");
        bean.setBaseIndexTag("↑");
        data.add(bean);
        ContentResolver resolver = mView.context().getContentResolver();
        String[] PHONES_PROJECTION = new String[]{
                ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_ID, ContactsContract.CommonDataKinds.Phone.CONTACT_ID};
        Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONES_PROJECTION, null, null, null);
        try {
        while (phoneCursor.moveToNext()) {
            //得到手机号码
            String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(PHONES_PROJECTION[0]));
            // Spaces are removed before the duplicate check, so "138 0000 0000" and "13800000000"
            // count as one number and the second row is skipped.
            String phone = phoneNumber.replace(" ", "");
            String contactName = phoneCursor.getString(phoneCursor.getColumnIndex(PHONES_PROJECTION[1]));
            long photoId = phoneCursor.getLong(phoneCursor.getColumnIndex(PHONES_PROJECTION[2]));
            long contactId = phoneCursor.getLong(phoneCursor.getColumnIndex(PHONES_PROJECTION[3]));
            Uri uri = null;
            // A head image URI is built from the contact id, not the photo id, and only when the
            // row reports a photo.
            if (photoId > 0) {
                uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
            }
            if(infoList.contains(phone)){
                continue;
            }
            infoList.add(phone);
            ImContactInfo mobileContactInfo = new ImContactInfo();
            mobileContactInfo.setFriendId(phone);
            mobileContactInfo.setFriendRemark(contactName);
            ImContactCustomer customerBean = new ImContactCustomer();
            customerBean.setNickName(contactName);
            customerBean.setPhone(phone);
            if(uri != null){
                customerBean.setHead(uri.toString());
            }
            mobileContactInfo.setFriendCustomer(customerBean);
            data.add(mobileContactInfo);
        }
        } finally {
            // The cursor is closed even if reading a row throws.
            phoneCursor.close();
        }
        ApiParams.Builder builder = new ApiParams.Builder();
        builder.addParameter("token",LoginInfoHolder.newInstance().token());
        ApiClient.getImApi().getFriendList(builder.getApiParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<List<ImContactInfo>>() {
                    @Override
                    public void onNext(List<ImContactInfo> list) {
                        // Every row, the header included, is marked selected only when some
                        // friend's friendId equals its number. An empty id on either side never
                        // matches. For example, an address-book entry 13800000000 is selected if a
                        // friend has id 13800000000, and an entry with no matching friend is set
                        // to false.
                        for(ImContactInfo mobileContactInfo:data){
                            boolean contains = false;
                            for(ImContactInfo friend:list){
                                String phone = mobileContactInfo.getFriendId();
                                String otherPhone = friend.getFriendId();
                                // The friend's id is compared as it is, while the local number has
                                // its spaces removed again.
                                if(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(otherPhone) && phone.replace(" ","").equals(otherPhone)){
                                    contains = true;
                                    break;
                                }
                            }
                            mobileContactInfo.setSelected(contains);
                        }
                        RxUtils.handleListResult(true,mView,data);
                    }

                    @Override
                    public void onError(String s) {
                        RxUtils.handleListResult(true,mView,data);
                    }
                });
    }

    /**
     * Returns a new list and never changes contactInfoList. An empty or null query returns every
     * entry. Otherwise each entry is kept if the query is a case-sensitive substring of its phone,
     * remark or nickname. For query "138", an entry with phone 13800000000 is kept, and so is one
     * whose remark contains 138.
     */
    @Override
    public List<ImContactInfo> search(List<ImContactInfo> contactInfoList, String query) {
        List<ImContactInfo> result = new ArrayList<>();
        if(TextUtils.isEmpty(query)){
            result.addAll(contactInfoList);
        }else{
            for(ImContactInfo info:contactInfoList){
                String remark = info.getFriendRemark();
                // The two fixed header labels and the ydd_service row are always kept, so pinned
                // rows survive filtering. The ydd_service id is compared ignoring case.
                if("新的朋友".equals(remark) || "添加陌生联系人".equals(remark) || "ydd_service".equalsIgnoreCase(info.getFriendId())){
                    result.add(info);
                }else if((info.getFriendCustomer() != null && !TextUtils.isEmpty(info.getFriendCustomer().getPhone()) && info.getFriendCustomer().getPhone().contains(query)) || (!TextUtils.isEmpty(remark) && remark.contains(query))){
                    result.add(info);
                }else{
                    ImContactCustomer customer = info.getFriendCustomer();
                    if(customer != null && !TextUtils.isEmpty(customer.getNickName()) && customer.getNickName().contains(query)){
                        result.add(info);
                    }
                }
            }
        }
        return result;
    }
}
