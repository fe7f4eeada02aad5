/*
 * Receives JPush broadcast intents, logs each one's extras, and dispatches on the intent action.
 * Custom messages whose content type is "message" are posted on RxBus as a JPTypeSysMsg.
 * Notifications whose extra JSON has type "danger" go down one of two paths. When merely received,
 * they are stored as a JPNoticeBean for the logged-in user. When opened, they are copied into a
 * BaseJPNoticeBean and sent as an event that opens LifeSavingNoticeListFragment. Login state comes
 * from LoginInfoHolder, and the Gson field is created lazily on first use.
 */
package com.melnodex.module.jpushdemo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.melnodex.base.model.BaseJPNoticeBean;
import com.melnodex.base.model.JPTypeSysMsg;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.lgi.L;
import com.melnodex.module.user.model.UserEntity;
import com.melnodex.utils.MelnoDexRxEvent;
import com.melnodex.utils.LoginInfoHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	/**
	 * Tag prefix for every log line written through d.
	 */
	private static final String TAG = "JP-";
	/**
	 * Created on first call to getGson and used only by the opened-notification path;
	 * getJPNoticeBean builds its own Gson.
	 */
	private Gson gson;

	@Override
	public void onReceive(Context context, Intent intent) {
		// Any exception raised while handling a broadcast, including a null extras bundle, is
		// caught and logged here, so onReceive never throws.
		try{
			Bundle bundle = intent.getExtras();
			// printBundle runs before dispatch, so every action, handled or not, is logged with
			// its extras.
			d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
				d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
				// processCustomMessage is empty; manageMyJP is the step that posts the event.
				processCustomMessage(context, bundle);
				manageMyJP(context,bundle);

				//判断是否有用户登录
				UserEntity user = LoginInfoHolder.newInstance().getUser();
				// This branch only logs; nothing is saved here.
				if(user != null && user.getId() != null){
					d(TAG,"存了一个推送："+user.getId());
				}else{
					d(TAG,"没有登录");
				}

			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
				d(TAG, "[MyReceiver] 接收到推送下来的通知");
				int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
				d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
				d(TAG,"动一下1");

				// Passing false takes the store-for-user path rather than opening the list.
				manageMyJPNotification(context,bundle,false);

				d(TAG,"动一下2");
			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				d(TAG, "[MyReceiver] 用户点击打开了通知");
				// Passing true skips storage and opens the notice list.
				manageMyJPNotification(context,bundle,true);

			} else if("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
				d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

			} else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				d(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
			} else {
				d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e){
			d(TAG, "[MyReceiver] onReceive failed: " + e);
			e.printStackTrace();
		}

	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		// The notification id and connection flag are read with typed getters; EXTRA is expanded
		// as JSON; every other key is read with the generic get.
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					d(TAG,"This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it =  json.keys();

					while (it.hasNext()) {
						String myKey = it.next().toString();
						// One line is appended per JSON key, e.g. EXTRA {"type":"danger"} gives
						// "key:cn.jpush.android.EXTRA, value: [type - danger]".
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					// Malformed EXTRA is only logged, and the loop continues with the remaining
					// keys.
					d(TAG,"Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.get(key));
			}
		}
		return sb.toString();
	}


	/**
	 * Public static helper that forwards to L at info level.
	 */
	public static  void d(String tag,String msg){
		L.i(tag, msg);
	}

	// 自定义消息暂不处理
	private void processCustomMessage(Context context, Bundle bundle) {
	}

	//管理推送message
	private void manageMyJP(Context context, Bundle bundle){
		String info = bundle.getString("cn.jpush.android.CONTENT_TYPE");
		// Only a content type of exactly "message" posts; any other value, or a missing one, sends
		// nothing.
		if("message".equals(info)){
			RxBus.send(new JPTypeSysMsg(info));
		}
	}

	//管理JPushNotification
	private void manageMyJPNotification(Context context, Bundle bundle,boolean isClick){
		String extra = bundle.getString("cn.jpush.android.EXTRA");
		if(!TextUtils.isEmpty(extra)){
			JSONObject extraObj = null;
			try {
				extraObj = new JSONObject(extra);
				// Extras without "type", and types other than "danger", end after logging.
				if(extraObj.has("type")){
					//有type
					String type = extraObj.getString("type");
					L.i("type:" + type);
					//生命救助的type是"danger"
					if("danger".equals(type)){
						//判断有无用户登录
						JPNoticeBean lastBean = getJPNoticeBean(bundle);
						L.i("isClick:" + isClick);
						// On receipt, a non-null bean is written to the JPNoticeBean DAO with
						// insertOrReplace.
						if(isClick){
							//点击了推送，去往列表...
							BaseJPNoticeBean baseJPNoticeBean = null;
							try {
								// Round-trips through JSON to copy matching fields. If this fails,
								// or lastBean is null, the fragment still opens with a null
								// argument.
								baseJPNoticeBean = getGson().fromJson(getGson().toJson(lastBean),
										new TypeToken<BaseJPNoticeBean>(){}.getType());
							}catch (Exception e){
								e.printStackTrace();
							}

							RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(LifeSavingNoticeListFragment.newInstance(baseJPNoticeBean)));

						}else if(lastBean == null){
							//收到推送，没点击
							L.i("lastBean=null");
						}else{
							//收到推送，没点击：为登录者存下这条通知
							GreenDaoManager.getJPNoticeBeanDao().insertOrReplace(lastBean);
						}

					}
				} else {
					//无type
					L.i("notype");
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}else{
			L.i("extra=null");
		}


	}

	private JPNoticeBean getJPNoticeBean(Bundle bundle){
		// Login is checked by token first, then by the user's id.
		boolean isTokenEmpty = StringUtil.isEmpty(LoginInfoHolder.newInstance().token());
		if(isTokenEmpty){	//没有登录
			return null;
		}else{
			String uid = LoginInfoHolder.newInstance().getUser().getId();;		//登录者id
			if(StringUtil.isEmpty(uid)){	//uid为空，没有登录
				return null;
			}else{
				String activeKey = bundle.getString("cn.jpush.android.EXTRA");
				JPNoticeBean jpNoticeBean = null;
				try {
					// The whole EXTRA JSON is mapped onto JPNoticeBean; id, uid and content are
					// then filled from the bundle.
					jpNoticeBean = new Gson().fromJson(activeKey,
							new TypeToken<JPNoticeBean>(){}.getType());
				}catch (Exception e){
					e.printStackTrace();
				}
				if(jpNoticeBean != null){
					// The int notification id is widened to long; a missing key yields 0 from
					// getInt.
					jpNoticeBean.setId((long) bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
					jpNoticeBean.setUid(uid);
					jpNoticeBean.setNotificationContent(bundle.getString("cn.jpush.android.ALERT"));
					return jpNoticeBean;
				}
			}
		}
		return null;
	}

	public Gson getGson(){
		if(gson == null){
			gson = new Gson();
		}
		return gson;
	}

}
