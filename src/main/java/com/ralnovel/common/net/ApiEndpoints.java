/*
 * Builds every URL from one base address: the static block reads the system property at class
 * load, and setServer recomputes all five fields at once.
 */
package com.ralnovel.common.net;

/**
 * 服务器地址。全部由一个设置得来：服务器的地址（系统属性 tvgame.server），默认本机。
 */
public class ApiEndpoints {
	public static String server;
	/** 接口地址 **/
	public static String apiUrl;
	public static String ALL_VIEWS;
	public static String UPDATE_URL;
	/** 图片、文件等资源地址 **/
	public static String RESOURCE_URL;

	static {
		setServer(System.getProperty("tvgame.server", "http://127.0.0.1:8080"));
	}

	public static void setServer(String address) {
		server = address;
		apiUrl = address + "/api/";
		ALL_VIEWS = apiUrl + "allviews";
		UPDATE_URL = apiUrl + "update";
		RESOURCE_URL = address + "/res/";
	}
}
