/*
 * Static factories that load a layout into a Dialog with the dialog style, wire its buttons, show
 * it and then size its window. The default size is three quarters of the screen width with wrapped
 * height. Choices go back through MyCallBack interfaces or a View.OnClickListener. Each method
 * returns the shown dialog so callers can dismiss it. The update dialog instead returns null and
 * reports -1 when there is nothing to offer. Its confirm button hands the download URL to
 * DownloadService.
 */
package com.melnodex.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnodex.base.R;
import com.melnodex.base.model.AppVersionMode;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.utils.UIUtil;
import com.melnodex.base.utils.lgi.DownloadService;
import com.melnodex.base.utils.lgi.MyCallBack;
import com.melnodex.base.utils.lgi.SystemTool;

public class MyDialog {
	public static Dialog getBaseDialog(Context context, int layoutId) {
		// Integer math multiplies before dividing: a 1080px screen gives 1080*3/4 = 810px.
		return getBaseDialog(context, layoutId, UIUtil.getScreenWidth() * 3 / 4, LayoutParams.WRAP_CONTENT);
	}

	public static Dialog getBaseDialog(Context context, int layoutId, int w, int h) {
		Dialog d = new Dialog(context, R.style.dialog);
		d.setContentView(layoutId);
		d.show();
		// The size is set on the window after show(), so the given w and h apply to the visible
		// dialog.
		d.getWindow().setLayout(w, h);
		return d;
	}

	// 三个item
	public static Dialog getConfirmDialog(Context context, String[] str, MyCallBack.click cBack) {
		Dialog d = new Dialog(context, R.style.dialog);
		d.setContentView(R.layout.dialog_confirm);
		TextView textTitle = (TextView) d.findViewById(R.id.tv_title);
		TextView textAffirm = (TextView) d.findViewById(R.id.tv_affirm);
		TextView textCancel = (TextView) d.findViewById(R.id.tv_cancel);
		TextView[] textViews = { textTitle, textAffirm, textCancel };
		// Texts fill the title, confirm and cancel views in that order. Entries beyond three are
		// ignored, and missing ones keep the layout's text.
		for (int i = 0; i < str.length && i < 3; i++) {
			textViews[i].setText(str[i]);
		}
		for (int i = 0; i < textViews.length; i++) {
			// Every view, the title included, reports its current text, so callers tell the
			// choices apart by label. Nothing here dismisses the dialog.
			textViews[i].setOnClickListener(v -> cBack.click(((TextView) v).getText().toString()));
		}
		d.show();
		d.getWindow().setLayout(UIUtil.getScreenWidth() * 3 / 4, LayoutParams.WRAP_CONTENT);
		return d;
	}

	public static Dialog getConfirmDialog(Context context, View.OnClickListener cListener) {
		final Dialog d = new Dialog(context, R.style.dialog);
		d.setContentView(R.layout.dialog_confirm);
		TextView textAffirm = (TextView) d.findViewById(R.id.tv_affirm);
		TextView textCancel = (TextView) d.findViewById(R.id.tv_cancel);
		textCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				d.dismiss();
			}
		});
		// Only cancel closes the dialog by itself; the confirm listener decides whether to close.
		textAffirm.setOnClickListener(cListener);
		d.show();
		d.getWindow().setLayout(UIUtil.getScreenWidth() * 3 / 4, LayoutParams.WRAP_CONTENT);
		return d;
	}

	public static Dialog getUpdateDialog(Context context, AppVersionMode item, MyCallBack.slectClick cBack) {
		// Missing data reports -1, shows nothing and returns null.
		if (item == null || TextUtils.isEmpty(item.getUrl()) || TextUtils.isEmpty(item.getNumber())) {
			cBack.click(-1);
			return null;
		}
		String str = SystemTool.getAPPVersionName(context);
		// A version name equal to the installed one also reports -1. Names are compared only by
		// string equality, so any different name offers the update.
		if (str != null && str.equals(item.getNumber())) {
			cBack.click(-1);
			return null;
		}
		final String appUri = item.getUrl();
		if (TextUtils.isEmpty(appUri)) {
			ToastUtil.show("下载地址出错");
			return null;
		}
		final Dialog dialog = new Dialog(context, R.style.dialog);
		// Back presses and outside touches cannot close it; only the two buttons do.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(R.layout.dialog_app_upgrade);
		TextView textAffirm = (TextView) dialog.findViewById(R.id.tv_affirm);
		TextView textCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
		TextView textContent = (TextView) dialog.findViewById(R.id.tv_content);
		textAffirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reports 0, then starts DownloadService with the URL under the extra key "url"
				// before closing.
				cBack.click(0);
				Intent intent = new Intent(context, DownloadService.class);
				intent.putExtra("url", appUri);
				context.startService(intent);
				dialog.dismiss();
			}
		});
		textCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reports 1 when the user closes without updating.
				cBack.click(1);
				dialog.dismiss();
			}
		});
		textCancel.setText("关闭");
		dialog.show();
		dialog.getWindow().setLayout(UIUtil.getScreenWidth() * 3 / 4, LayoutParams.WRAP_CONTENT);
		return dialog;
	}

	public static Dialog getLoginDialog(Context c, MyCallBack.click cBack) {
		MaterialDialog.Builder builder = new MaterialDialog.Builder(c);
		// The positive handler only passes its label to the callback, while the negative one
		// dismisses the dialog.
		Dialog dialog = builder.content("该功能需要登录，请先登录").negativeText("取消").positiveText("去登录").onPositive((dialog1, which) ->cBack.click("去登录")).onNegative((dialog1, which) ->dialog1.dismiss()).show();
		return dialog;
	}
}
