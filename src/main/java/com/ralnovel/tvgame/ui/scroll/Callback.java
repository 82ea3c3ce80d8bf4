/*
 * Progress listener that download code calls with the file name, a mode string and a percentage
 * from 0 to 100.
 */
package com.ralnovel.tvgame.ui.scroll;

/** 下载进度回调：文件名、"download"或"update"、百分比 **/
public interface Callback {
    void callback(String name, String type, int percent);
}
