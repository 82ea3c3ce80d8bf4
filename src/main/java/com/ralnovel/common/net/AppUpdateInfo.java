/*
 * Plain data holder for a channel's new version, its two descriptions and download URL.
 */
package com.ralnovel.common.net;

/** 服务器上本渠道的新版本信息 **/
public class AppUpdateInfo {
	public String channel;
	public String version;
	public String updateDesc;
	public String updateDescEng;
	public String downloadUrl;
}
