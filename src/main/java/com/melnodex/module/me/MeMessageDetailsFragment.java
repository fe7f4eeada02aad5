package com.melnodex.module.me;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.module.me.model.MeMessageInfoItem;
import com.melnodex.module.me.presenter.MeMessageContract;
import com.melnodex.utils.MelnoDexRxEvent;

import java.util.List;

import javax.inject.Inject;

public class MeMessageDetailsFragment extends BaseFragment implements MeMessageContract.IMessageDetailView {

	private String id;
	private String mIsRead;
	private TextView tvTitle;
	private TextView tvDate;
	private WebView mWebView;
	private ProgressBar mProgressBar;

	@Inject
	MeMessageContract.MessagePresenter mMeMessagePresenter;

	public static MeMessageDetailsFragment newInstance(String isRead, String id) {
		MeMessageDetailsFragment fragment = new MeMessageDetailsFragment();
		Bundle bundle = new Bundle();
		bundle.putString("id", id);
		bundle.putString("isRead", isRead);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onLazyInitView(@Nullable Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
		setTitle("消息详情");
		id = getArguments().getString("id");
		mIsRead = getArguments().getString("isRead");
		mMeMessagePresenter.takeView(this);
		mMeMessagePresenter.getMeMessageDetail(id);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvDate = (TextView) findViewById(R.id.tv_date);
		mWebView = (WebView) findViewById(R.id.webView);
		mProgressBar = (ProgressBar) findViewById(R.id.loading_progress);

		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);

				if (newProgress == 100) {
					mProgressBar.setVisibility(View.GONE);
				} else {
					if (mProgressBar.getVisibility() == View.GONE) {
						mProgressBar.setVisibility(View.VISIBLE);
					}
					mProgressBar.setProgress(newProgress);
				}
			}
		});

		mWebView.setWebViewClient(new WebViewClient());
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// 设置webview混合可以访问https与http
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
	}

	@Override
	protected void processLogic(Bundle savedInstanceState) {

	}

	@Override
	protected void setListener() {

	}

	@Override
	public void getMeMessageDetail(MeMessageInfoItem item) {
		if (item != null) {
			tvTitle.setText(item.getTitle());
			StringBuffer sb = new StringBuffer();
			sb.append("<html><head>");
			sb.append("<meta name=\"viewport\" content=\"width-device-width,initial-scale=1.0,maximum-scale=1.0, minimum-scale=1.0,user-scalable=no, minimal-ui\">");
			sb.append("</head><body>");
			sb.append(item.getContent());
			sb.append("<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');" +
					"for(var i = 0; i<imgs.length; i++){" +
					"imgs[i].style.maxWidth = '100%';" +
					"imgs[i].style.height = 'auto';" +
					"}" +
					"</script>");
			sb.append("</body></html>");
			mWebView.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
			tvDate.setText(item.getCreateTime());
		}
		if (StringUtil.isEqual("0", mIsRead)) {
			//更新底部消息提醒状态
			RxBus.send(new MelnoDexRxEvent.UpdateUserInfoEvent());
		}
	}

	@Override
	protected int getRootLayoutResID() {
		return R.layout.fragment_me_message_details;
	}

	@Override
	public void onRefreshComplete() {

	}

	@Override
	public void onLoadComplete() {

	}

	@Override
	public void onNoMoreLoad() {

	}

	@Override
	public void onNoDate() {

	}

	@Override
	public void onRefreshDataToUI(List<MeMessageInfoItem> list) {

	}

	@Override
	public void onLoadMoreDataToUI(List<MeMessageInfoItem> list) {

	}
}
