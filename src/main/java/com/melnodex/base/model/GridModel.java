/*
 * A grid menu entry for PageGridView. It holds a display name, a drawable resource id, a fragment
 * class name and a flag for whether viewing it needs login. The grid reads the name and sets the
 * icon through the ItemModel callbacks.
 */
package com.melnodex.base.model;

import android.view.View;
import android.widget.ImageView;

import com.wihaohao.PageGridView;

/**
 * 用于项目的图标菜单
 */
public class GridModel implements PageGridView.ItemModel {

	protected Integer icon;
	protected String name;
	/**
	 * The class name is only stored here as a string and is not resolved.
	 */
	protected String fragmentCls;
	private boolean isLogin; // 是否需要登录才能够查看

	public GridModel(String name, Integer icon, String fragmentCls, boolean isLogin) {
		this.icon = icon;
		this.name = name;
		this.fragmentCls = fragmentCls;
		this.isLogin = isLogin;
	}

	/**
	 * With this constructor isLogin keeps its default of false.
	 */
	public GridModel(String name, Integer icon, String fragmentCls) {
		this.icon = icon;
		this.name = name;
		this.fragmentCls = fragmentCls;
	}

	public Integer getIcon() {
		return icon;
	}

	public void setIcon(Integer icon) {
		this.icon = icon;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFragmentCls() {
		return fragmentCls;
	}

	public void setFragmentCls(String fragmentCls) {
		this.fragmentCls = fragmentCls;
	}

	public boolean isLogin() {
		return isLogin;
	}

	public void setLogin(boolean login) {
		isLogin = login;
	}

	@Override
	public String getItemName() {
		return getName();
	}

	@Override
	public void setIcon(ImageView ivIcon) {
		// The Integer is unboxed here, so icon must not be null or this throws
		// NullPointerException.
		ivIcon.setImageResource(getIcon());
	}

	@Override
	public void setItemView(View itemView) {

	}
}
