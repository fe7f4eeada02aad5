/*
 * Builds fixed sample alarm notice lists, used when a caller's own list is null or empty.
 */
package com.melnodex.base.utils.lgi;

import com.melnodex.base.model.BaseJPNoticeBean;

import java.util.ArrayList;
import java.util.List;

public class BaseConstant {


	public static List<BaseJPNoticeBean> getBaseJPNoticeList(int type){
		List<BaseJPNoticeBean> list = new ArrayList<BaseJPNoticeBean>();
		// Type 1 yields four camera alarms, type 2 yields four emergency alarms, and any other
		// type yields an empty list.
		if(type == 1){
			list.add(new BaseJPNoticeBean("移动侦测报警", "仓库摄像机", "12:22", 1, false));
			list.add(new BaseJPNoticeBean("遮挡报警", "甲板摄像机", "10:18", 1,false));
			list.add(new BaseJPNoticeBean("移动侦测报警", "仓库摄像机", "09:18",1, true));
			list.add(new BaseJPNoticeBean("遮挡报警", "甲板摄像机", "08:11",1, true));
		}
		
		if(type == 2){
			list.add(new BaseJPNoticeBean("紧急报警", "张三", "12:22",2, false));
			list.add(new BaseJPNoticeBean("紧急报警", "赵四", "10:18",2, false));
			list.add(new BaseJPNoticeBean("紧急报警", "孙五", "09:18",2, true));
			list.add(new BaseJPNoticeBean("紧急报警", "孙五", "08:11",2, true));
		}
		return list;
	}
	
	/**
	 * A non-empty list is returned untouched. An empty list passed in is filled in place and
	 * returned, so the caller's own object grows.
	 */
	public static List<BaseJPNoticeBean> getBaseJPNoticeList(List<BaseJPNoticeBean> lists, int type){
		List<BaseJPNoticeBean> list = lists;
		if(list == null){
			list = new ArrayList<BaseJPNoticeBean>();
		}
		if(list.size() == 0){
			// A negative type fills both samples (eight items); 0 or 3 and above add nothing.
			if(type >= 0){
				list.addAll(getBaseJPNoticeList(type));
			}else{
				list.addAll(getBaseJPNoticeList(1));
				list.addAll(getBaseJPNoticeList(2));
			}
		}
		return list;
	}
	
	public static List<BaseJPNoticeBean> getBaseJPNoticeList(List<BaseJPNoticeBean> lists, String type){
		List<BaseJPNoticeBean> list = lists;
		// Unlike the int overload, an empty list passed in is not filled; a new eight-item list
		// replaces it instead.
		if(list == null || lists.size() == 0){
			L.i("BaseConstant：空的");
			list = new ArrayList<BaseJPNoticeBean>();
			list.addAll(getBaseJPNoticeList(1));
			list.addAll(getBaseJPNoticeList(2));
		}
		L.i("BaseConstant：我有长度"+list.size());
		return list;
	}
}
