package com.melnodex.base.utils.lgi;

public class APPConstant {

	public static final String notice_type_danger = "danger";
	public static final String notice_type_exception = "exception";

}
