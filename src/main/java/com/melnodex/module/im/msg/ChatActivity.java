/*
 * Hosts one IM conversation: it takes a ChatInfo from the launching intent, embeds a
 * ChatPersonalFragment as the message panel and keeps its own title bar in step with the
 * conversation. onCreate wires everything up: RxBus event subscriptions tied to this activity's
 * lifecycle, the SDK message listener, the title, the right-icon click target and the fragment.
 * For group chats the title shows a member count, which getMemberNumber refreshes when members
 * leave or are removed and when the group is renamed. Every lifecycle callback feeds
 * lifecycleSubject, which lets this activity act as the RxLifecycle provider for those
 * subscriptions.
 */
package com.melnodex.module.im.msg;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.model.GroupDeleteOrQuitEvent;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.module.im.contact.ImContactDetailsActivity;
import com.melnodex.module.im.contact.ImGroupDetailsActivity;
import com.melnodex.module.im.model.AddBlackListEvent;
import com.melnodex.module.im.model.FriendDeleteEvent;
import com.melnodex.module.im.model.GroupMemberRemoveEvent;
import com.melnodex.module.im.model.ImContactCustomer;
import com.melnodex.module.im.model.ImContactInfo;
import com.melnodex.module.im.model.UserInfoEvent;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

/*
 * ChatActivity:聊天窗口
 */
public class ChatActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent>, TIMMessageListener {

	/**
	 * Holds the latest lifecycle event and replays it to new subscribers, so the bind methods
	 * below know when a stream must end.
	 */
	private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
	//聊天面板
	private ChatPersonalFragment mChatFragment;
	//聊天面板标题栏
	private TextView mTvTitle;
	private ImageView mIvRight;
	//聊天信息
	private ChatInfo mChatInfo;
	private String mChatName;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Emitted before the RxBus subscriptions below, so bindings made through this provider
		// during onCreate see CREATE as the current event.
		lifecycleSubject.onNext(ActivityEvent.CREATE);
		setContentView(R.layout.activity_chat);
		//添加监听新消息 消息监听器，收到新消息时，会触发 onNewMessages 事件。
		TIMManager.getInstance().addMessageListener(this);
		RxBus.toObservableAndBindToLifecycle(UserInfoEvent.class, this)
				.subscribe(userInfoEvent -> mTvTitle.setText(userInfoEvent.getName()));
		//联系人 加入黑名单后 隐藏菜单
		RxBus.toObservableAndBindToLifecycle(AddBlackListEvent.class, this)
				.subscribe(addBlackListEvent -> mIvRight.setVisibility(View.GONE));
		//删除好友后 关闭聊天
		RxBus.toObservableAndBindToLifecycle(FriendDeleteEvent.class, this)
				.subscribe(friendDeleteEvent -> finish());
		// Hides the keyboard before closing on dissolve or quit. mChatFragment is assigned only at
		// the end of onCreate, so this handler and the click handlers check it for null.
		RxBus.toObservableAndBindToLifecycle(GroupDeleteOrQuitEvent.class, this)
				.subscribe(groupDeleteOrQuitEvent -> {
					if (mChatFragment != null) {
						mChatFragment.hideSoftInput();
					}
					finish();
				});

		//设置状态栏颜色
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			//6.0 将状态栏字体颜色设置为黑色
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		StatusBarUtil.setMIUIStatusBarDarkIcon(this, true);
		StatusBarUtil.setMeizuStatusBarDarkIcon(this, true);

		Bundle bundle = getIntent().getExtras();
		// Precondition: the intent must carry a ChatInfo extra under "chatInfo", because every
		// step below reads mChatInfo.
		mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");

		//聊天面板标题栏
		mTvTitle = findViewById(R.id.title);
		mIvRight = findViewById(R.id.right);

		/*
		 *  返回按钮
		 */
		ImageView backArrow = findViewById(R.id.back);
		backArrow.setOnClickListener(v -> {

			if (mChatFragment != null) {
				mChatFragment.hideSoftInput();
			}
			finish();
		});
		TIMConversationType type = mChatInfo.getType();
		//聊天界面标题
		mChatName = mChatInfo.getChatName();
		mTvTitle.setText(mChatName);
		// Only group chats get a member count; the count is fetched again each time a
		// GroupMemberRemoveEvent arrives while this activity lives.
		if (type == TIMConversationType.Group) {
			getMemberNumber();
			RxBus.toObservableAndBindToLifecycle(GroupMemberRemoveEvent.class, this)
					.subscribe(groupMemberRemoveEvent -> getMemberNumber());
		}

		/*
		 * 群信息和个人信息入口
		 */
		if (!StringUtil.isEqual("ydd_service", mChatInfo.getId()) && !mChatInfo.isBlack()) {
			if (type == TIMConversationType.Group) {
				mIvRight.setImageResource(R.mipmap.chat_group_icon);
			} else {
				mIvRight.setImageResource(R.mipmap.ic_im_mulv);
			}
		}
		//聊天界面标题栏点击事件
		mIvRight.setOnClickListener(v -> {
			if (mChatFragment != null) {
				mChatFragment.hideSoftInput();
			}
			//群聊
			if (type == TIMConversationType.Group) {
				// Opens group details with the current mChatName, which may already hold a name
				// changed by a rename in the panel.
				ImGroupDetailsActivity.startActivity(ChatActivity.this, mChatInfo.getId(), mChatName);
			} else {
				//私聊
				ImContactInfo contactInfo = new ImContactInfo();
				// A private chat builds a minimal contact record from ChatInfo alone, using the
				// chat name as both the remark and the nickname.
				contactInfo.setFriendId(mChatInfo.getId());
				contactInfo.setFriendRemark(mChatName);
				ImContactCustomer customer = new ImContactCustomer();
				customer.setNickName(mChatName);
				customer.setHead(mChatInfo.getHead());
				contactInfo.setFriendCustomer(customer);
				ImContactDetailsActivity.startActivity(ChatActivity.this, contactInfo);
			}
		});
		mChatFragment = ChatPersonalFragment.newInstance(mChatInfo);
		// A rename in the panel updates mChatName and then fetches the member list again, so the
		// title shows the new name with a fresh count.
		mChatFragment.setModifyGroupNameCallback(groupName -> {
			mChatName = groupName;
			getMemberNumber();
		});
		// commitAllowingStateLoss lets the transaction go through even after the activity state
		// has been saved, at the cost of it possibly not being restored.
		getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, mChatFragment).commitAllowingStateLoss();
	}

	/**
	 * Fetches the group's member list asynchronously and builds the title from the list size: a
	 * group named "Team" with 5 members shows "Team(5)". On error the title falls back to the bare
	 * name, and for the error codes tested below the right icon is also hidden.
	 */
	private void getMemberNumber() {
		TIMGroupManagerExt.getInstance()
				.getGroupMembers(mChatInfo.getId(), new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
					@Override
					public void onError(int i, String s) {
						mTvTitle.setText(mChatName);
						if (i == 10010 || i == 10007 || i == 10010) {
							mIvRight.setVisibility(View.GONE);
						}
					}

					@Override
					public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
						mTvTitle.setText(mChatName + "(" + timGroupMemberInfos.size() + ")");
					}
				});
	}

	@CallSuper
	@Override
	protected void onStart() {
		super.onStart();
		lifecycleSubject.onNext(ActivityEvent.START);
	}

	@CallSuper
	@Override
	protected void onResume() {
		super.onResume();
		lifecycleSubject.onNext(ActivityEvent.RESUME);
	}

	/**
	 * Pause, stop and destroy are emitted before super is called, so streams bound to them end
	 * before the framework tears the activity down.
	 */
	@CallSuper
	@Override
	protected void onPause() {
		lifecycleSubject.onNext(ActivityEvent.PAUSE);
		super.onPause();
	}

	@CallSuper
	@Override
	protected void onStop() {
		lifecycleSubject.onNext(ActivityEvent.STOP);
		super.onStop();
	}

	@CallSuper
	@Override
	protected void onDestroy() {
		lifecycleSubject.onNext(ActivityEvent.DESTROY);
		TIMManager.getInstance().removeMessageListener(this);
		super.onDestroy();
	}

	@NonNull
	@Override
	public Observable<ActivityEvent> lifecycle() {
		return lifecycleSubject.hide();
	}

	@NonNull
	@Override
	public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
		return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
	}

	@NonNull
	@Override
	public <T> LifecycleTransformer<T> bindToLifecycle() {
		// bindActivity ends a stream at the event paired with the one current at subscription
		// time, for example DESTROY for a subscription made after CREATE.
		return RxLifecycleAndroid.bindActivity(lifecycleSubject);
	}

	/*
	 * 处理当前群的系统通知：被踢出时关闭，有人退群时刷新人数
	 */
	@Override
	public boolean onNewMessages(List<TIMMessage> msgs) {
		// Acts only on group system notices about this chat's group: a kick closes the chat, a
		// member quitting refreshes the count, and everything else is ignored.
		for (TIMMessage msg : msgs) {
			// 系统通知
			if (msg.getConversation().getType() == TIMConversationType.System) {
				// Only the first element of each system message is inspected.
				TIMElem elem = msg.getElement(0);
				if (elem.getType() == TIMElemType.GroupSystem) {
					final TIMGroupSystemElem e = (TIMGroupSystemElem) elem;
					TIMGroupSystemElemType type = e.getSubtype();
					// 判断当前群内会话
					boolean isGroup = e.getGroupId().equalsIgnoreCase(mChatInfo.getId());
					//踢人
					if (isGroup && type == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_KICK_OFF_FROM_GROUP_TYPE) {
						// After finish, continue skips the quit check for this message, but the
						// rest of the batch is still walked.
						finish();
						continue;
					}
					//退群
					if (isGroup && type == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_QUIT_GROUP_TYPE) {
						getMemberNumber();
					}
				}
			}
		}
		// Returns false whatever the batch contains.
		return false;
	}


}
