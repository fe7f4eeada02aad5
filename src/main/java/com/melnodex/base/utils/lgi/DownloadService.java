/*
 * Downloads an APK from the URL in the start intent to a fixed save file, shows progress in a
 * notification, and launches the system installer once the file is complete and signed like this
 * app. onStartCommand registers a receiver for the notification's pause button and dismissal, then
 * starts an AsyncTask. Its background loop reads the stream and posts status codes to a Handler,
 * which updates or cancels the notification, installs, or calls stopSelf on the thread that
 * created it. The receiver and the loop talk only through the volatile isPause and isCon flags.
 */
package com.melnodex.base.utils.lgi;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.widget.ProgressBar;
import android.widget.RemoteViews;

import com.melnodex.base.R;
import com.melnodex.base.utils.ToastUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

public class DownloadService extends Service {
	private NotificationManager mNotificationManager;
	/**
	 * Every notify and cancel uses this one id, so each update replaces the same notification.
	 */
	private static final int NOTIFY_ID = 0;
	private Notification mNotification;
	private Context mContext;
	private DownloadTask task;
	private DownloadBroadcastReceiver downloadBroadcastReceiver;
	/**
	 * Set by the receiver on a pause tap; while true the read loop stops reading but keeps looping
	 * so it can still see a resume or a cancel.
	 */
	private volatile boolean isPause;
	/**
	 * Set on resume; the loop then reopens the connection from the current byte offset and clears
	 * it.
	 */
	private volatile boolean isCon;
	private String downloadUrl;
	/**
	 * Written by the background task and read again by installApk after success.
	 */
	private File downloadFile;

	@Override
	public void onCreate() {
		super.onCreate();
		mContext = this;
		mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			IntentFilter intentFilter = new IntentFilter(DownloadBroadcastReceiver.ACTION_ONCLICK);
			intentFilter.addAction(DownloadBroadcastReceiver.ACTION_DELETE);
			if (downloadBroadcastReceiver != null) {
				unregisterReceiver(downloadBroadcastReceiver);
			}
			downloadBroadcastReceiver = new DownloadBroadcastReceiver();
			// A receiver is registered on every start with an intent, replacing any earlier one,
			// and is unregistered in onDestroy.
			registerReceiver(downloadBroadcastReceiver, intentFilter);
			// The start intent must carry extras; the "url" string is read here and passed to the
			// task.
			downloadUrl = intent.getExtras().getString("url");// 获取要下载的文件地址
			downloadApk();
		}

		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * 下载apk
	 */
	private void downloadApk() {
		// The notification is built before the task starts, so mNotification exists when the first
		// progress message arrives.
		setUpNotification();
		String f_name = getString(R.string.app_name);
		L.i("f_name:" + f_name);
		downloadFile = FileManage.getSaveFile(f_name, "update.apk");
		ProgressBar progressbar = new ProgressBar(mContext);
		// The task is kept in a field so the receiver can cancel it when the notification is
		// dismissed.
		task = new DownloadTask(mContext, downloadFile, progressbar);
		task.execute(downloadUrl);
	}

	/**
	 * Notification
	 */
	private void setUpNotification() {
		int icon = R.drawable.logo48;

		Intent delIntent = null;
		PendingIntent delP = null;

		long when = System.currentTimeMillis();
		/**
		 * R.layout.download_notification_layout是下载栏的布局
		 * 这里new RemoteViews需要Context.getPackageName
		 */
		RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.download_notification_layout);
		contentView.setTextViewText(R.id.name, getString(R.string.app_name) + "正在下载...");
		delIntent = new Intent(DownloadBroadcastReceiver.ACTION_ONCLICK);// 点击暂停/继续
		// broadcast
		PendingIntent delP1 = PendingIntent.getBroadcast(this, 0, delIntent, 0);
		contentView.setOnClickPendingIntent(R.id.pause, delP1);

		delIntent = new Intent(DownloadBroadcastReceiver.ACTION_DELETE);// 滑动消失
		// broadcast
		delP = PendingIntent.getBroadcast(this, 0, delIntent, 0);

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
		// setOngoing keeps the notification from being swiped away while downloading; dismissing
		// it later fires ACTION_DELETE, which cancels the task.
		mBuilder.setContent(contentView).setOngoing(true).setSmallIcon(icon).setTicker("开始下载").setWhen(when).setDeleteIntent(delP);
		mNotification = mBuilder.build();
		mNotificationManager.notify(NOTIFY_ID, mNotification);
	}

	/**
	 * 安装文件，一般固定类型为apk
	 */
	private void installApk() {
		String fileName = downloadFile.toString();
		// If the file is missing nothing happens; a file that fails the signature check is deleted
		// instead of installed.
		if (downloadFile.exists()) {
			if (!isSignedAsThisApp(fileName)) {
				downloadFile.delete();
				ToastUtil.show("更新失败");
				return;
			}
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(Uri.fromFile(new File(fileName)), "application/vnd.android.package-archive");
			startActivity(intent);
		}
	}

	/**
	 * True only when the archive parses, names this app's package, has at least one signature, and
	 * its signature set equals this app's. HashSet comparison ignores order and duplicates, so own
	 * {A} against archive {A, B} gives false.
	 */
	private boolean isSignedAsThisApp(String archivePath) {
		PackageManager pm = getPackageManager();
		PackageInfo archiveInfo = pm.getPackageArchiveInfo(archivePath, PackageManager.GET_SIGNATURES);
		if (archiveInfo == null || archiveInfo.signatures == null || !getPackageName().equals(archiveInfo.packageName)) {
			return false;
		}
		try {
			PackageInfo ownInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			return ownInfo.signatures != null && archiveInfo.signatures.length > 0
					&& new HashSet<Signature>(Arrays.asList(ownInfo.signatures)).equals(new HashSet<Signature>(Arrays.asList(archiveInfo.signatures)));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The receiver exists only if a start intent arrived, so this guards against unregistering
		// one never registered.
		if (downloadBroadcastReceiver != null) {
			unregisterReceiver(downloadBroadcastReceiver);
		}
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	/**
	 * Null is ignored and close failures are only logged, so cleanup never throws.
	 */
	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}

	class DownloadTask extends AsyncTask<String, Integer, String> {
		private File saveDir;
		private MyHandler<Context> mHandler;

		public DownloadTask(Context context, File saveDir, ProgressBar progressBar) {
			this.saveDir = saveDir;
			mHandler = new MyHandler<Context>(context, progressBar);
		}

		/**
		 * Runs on the main thread after cancel. DOWN_FINISH follows DOWN_CANCEL because only
		 * FINISH stops the service.
		 */
		@Override
		protected void onCancelled() {
			super.onCancelled();
			mHandler.sendEmptyMessage(MyHandler.DOWN_CANCEL);
			mHandler.sendEmptyMessage(MyHandler.DOWN_FINISH);
		}

		/**
		 * Returns null if opening fails; the caller then hits an exception and reports failure.
		 * Identity encoding keeps the body uncompressed, so the content length matches the bytes
		 * written.
		 */
		private HttpURLConnection getConnection(URL url) {
			HttpURLConnection conn = null;
			try {
				conn = (HttpURLConnection) url.openConnection();
				conn.setConnectTimeout(10000);
				conn.setReadTimeout(20000);
				conn.setRequestMethod("GET");
				conn.setRequestProperty("Accept-Encoding", "identity");// 防止文件压缩
				conn.setUseCaches(true);
			} catch (IOException e) {
				e.printStackTrace();
			}
			return conn;
		}

		@Override
		protected String doInBackground(String... params) {
			String churl = params[0];
			HttpURLConnection conn = null;
			URL url = null;
			int code = -1;
			InputStream is = null;
			FileOutputStream fos = null;
			try {
				url = new URL(churl);
				conn = getConnection(url);
				// 檢查回應碼是200時再繼續，否則有可能是404或是500的錯誤回應碼
				code = conn.getResponseCode();
				// Only an initial 200 proceeds; any other code reports failure before the file is
				// opened.
				if (code != 200) {
					mHandler.sendEmptyMessage(MyHandler.DOWN_FAILUE);
					return null;
				}
				mHandler.sendEmptyMessage(MyHandler.DOWN_START);

				// This is -1 when the server sends no length, which changes both the progress and
				// the end-of-stream rules below.
				int totalSize = conn.getContentLength();
				is = conn.getInputStream();
				if (!saveDir.exists()) {
					saveDir.mkdirs();
				}
				// append is false, so an earlier update.apk is truncated; after a resume the same
				// stream keeps appending at the current end.
				fos = new FileOutputStream(saveDir, false);
				byte[] buffer = new byte[1024];
				int len = -1;
				int readNumber = 0;
				int lastProgress = 0;
				isPause = false;
				isCon = false;
				while (true) {
					// While paused, each pass only disconnects and then checks for cancellation.
					if (isPause) {// 是否暂停，暂停时继续循环，等待恢复或取消
						conn.disconnect();
					} else {
						if (isCon) {// 是否恢复
							conn = getConnection(url);
							// 设置接着上次没有完成的继续下载
							conn.setRequestProperty("Range", "bytes=" + readNumber + "-" + totalSize);
							closeQuietly(is);
							is = conn.getInputStream();
							isCon = false;
						}
						if ((len = is.read(buffer)) > 0) {
							fos.write(buffer, 0, len);
							readNumber += len;
							double x_double = readNumber * 1.0;
							double tempresult = x_double / totalSize;
							// E.g. 3500 of 10000 bytes gives 35. With an unknown size of -1 the
							// result is negative, so no update is ever sent.
							int progress = (int) (tempresult * 100);
							// An update is posted only when progress has moved more than one point
							// since the last one sent: from 33, a value of 35 is sent but 34 is
							// not.
							if (progress - lastProgress > 1) {
								Message message = new Message();
								message.what = MyHandler.DOWN_UPDATE;
								message.getData().putInt("progress", progress);
								mHandler.sendMessage(message);
								lastProgress = progress;
							}
							// Completion is detected by byte count only when the size is known.
							if (totalSize > 0 && readNumber >= totalSize) {
								mHandler.sendEmptyMessage(MyHandler.DOWN_SUCCESS);
								break;
							}
						} else if (len < 0) {
							// End of stream counts as success only when the size is unknown; with
							// a known size it means the body ended short. A read of 0 bytes just
							// loops again.
							mHandler.sendEmptyMessage(totalSize < 0 ? MyHandler.DOWN_SUCCESS : MyHandler.DOWN_FAILUE);
							break;
						}
					}

					// Checked on every pass, including while paused, so a dismissal during a pause
					// still ends the loop.
					if (isCancelled()) {
						mHandler.sendEmptyMessage(MyHandler.DOWN_CANCEL);
						break;
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
				// Any exception, including a null connection from getConnection, is reported as a
				// failure; the finally block still closes both streams.
				mHandler.sendEmptyMessage(MyHandler.DOWN_FAILUE);
			} finally {
				closeQuietly(is);
				closeQuietly(fos);
			}
			return null;
		}
	}

	private class DownloadBroadcastReceiver extends BroadcastReceiver {
		public static final String ACTION_ONCLICK = "DownloadBroadcastReceiver.action.onclick";
		public static final String ACTION_DELETE = "DownloadBroadcastReceiver.action.delete";

		@Override
		public void onReceive(Context context, Intent intent) {
			// A click toggles pause and resume; ACTION_DELETE cancels the task with interruption.
			if (intent.getAction().equals(ACTION_ONCLICK)) {
				// mContext was set to the service itself in onCreate, so this cast reaches its
				// fields.
				final DownloadService downloadService = (DownloadService) mContext;
				if (!downloadService.isPause) {
					downloadService.isPause = true;
					// Replacing the flags drops the ongoing state, so the user can dismiss the
					// notification while paused.
					downloadService.mNotification.flags = Notification.FLAG_AUTO_CANCEL; // 设置为自动取消
					downloadService.mNotification.contentView.setTextViewText(R.id.tips, "已暂停");
					downloadService.mNotification.contentView.setImageViewResource(R.id.pause, R.drawable.icon_continue);
					downloadService.mNotificationManager.notify(NOTIFY_ID, downloadService.mNotification);
				} else {
					// isCon is set before isPause is cleared, so when the loop leaves the pause it
					// already sees the resume request and reopens the connection before reading.
					downloadService.isCon = true;
					downloadService.isPause = false;
					downloadService.mNotification.contentView.setTextViewText(R.id.tips, "正在下载");
					downloadService.mNotification.flags = Notification.FLAG_ONGOING_EVENT;
					downloadService.mNotification.contentView.setImageViewResource(R.id.pause, R.drawable.icon_pause);
					downloadService.mNotificationManager.notify(NOTIFY_ID, downloadService.mNotification);
				}
			} else if (intent.getAction().equals(ACTION_DELETE)) {
				((DownloadService) mContext).task.cancel(true);
			}
		}
	}

	/**
	 * Keeps only a weak reference to the service and runs its message handling on the thread that
	 * created it.
	 */
	static class MyHandler<T> extends Handler {
		public static final int DOWN_START = 0;
		public static final int DOWN_UPDATE = 1;// 下载中
		public static final int DOWN_FINISH = 2;
		public static final int DOWN_SUCCESS = 3;
		public static final int DOWN_FAILUE = 4;
		public static final int DOWN_CANCEL = 5;

		WeakReference<Context> mContext;

		public MyHandler(Context context, ProgressBar progressBar) {
			mContext = new WeakReference<Context>(context);
		}

		@Override
		public void handleMessage(final Message msg) {
			// The context is always the DownloadService passed in by DownloadTask.
			DownloadService mDownloadService = (DownloadService) mContext.get();
			switch (msg.what) {
			case DOWN_START:
				break;
			case DOWN_UPDATE:
				int progress = msg.getData().getInt("progress");// 获取进度
				RemoteViews contentView = mDownloadService.mNotification.contentView;
				contentView.setTextViewText(R.id.tv_progress, progress + "%");
				contentView.setProgressBar(R.id.progressbar, 100, progress, false);
				mDownloadService.mNotificationManager.notify(NOTIFY_ID, mDownloadService.mNotification);
				break;
			case DOWN_FINISH:
				// Reached after a cancel through onCancelled; it removes the notification and
				// stops the service.
				mDownloadService.mNotificationManager.cancel(NOTIFY_ID);
				mDownloadService.stopSelf();
				break;
			case DOWN_FAILUE:
				mDownloadService.mNotificationManager.cancel(NOTIFY_ID);
				ToastUtil.show("更新失败");
				mDownloadService.stopSelf();
				break;
			// A cancel does not stop the service itself; the DOWN_FINISH sent by onCancelled does.
			case DOWN_CANCEL:
				mDownloadService.mNotificationManager.cancel(NOTIFY_ID);
				ToastUtil.show("用户取消");
				break;

			case DOWN_SUCCESS:
				mDownloadService.mNotificationManager.cancel(NOTIFY_ID);
				// The installer is launched before stopSelf, while the service can still start the
				// activity.
				mDownloadService.installApk();
				mDownloadService.stopSelf();
				break;
			}
		}
	}
}
