/*
 * Maps one row of the GameInfo table: one game's name, icon, brief, banner, screenshot, url and
 * setting, each mirrored by an _eng column, plus play, package name and version code. DbUtils uses
 * the annotations to create and fill the table. GameId is unique, so at most one row exists per
 * non-null game id. Every field is a String and no accessor checks its input, so a column that was
 * never set comes back as null.
 */
package com.ralnovel.tvgame.ui.dbview;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Unique;

@Table(name = "GameInfo")
public class GameInfo extends EntityBase {

    @Unique
    private String GameId;
    @Column(column = "name")
    private String name; // 游戏名
    @Column(column = "name_eng")
    private String name_eng;
    @Column(column = "icon_eng")
    private String icon_eng;
    @Column(column = "brief_eng")
    private String brief_eng; // 简介
    @Column(column = "icon")
    private String icon;
    @Column(column = "brief")
    private String brief; // 简介
    @Column(column = "play")
    private String play;
    @Column(column = "banner")
    private String banner;
    @Column(column = "setting")
    private String setting;
    @Column(column = "setting_eng")
    private String setting_eng;
    @Column(column = "url")
    private String url;
    @Column(column = "screenshot")
    private String screenshot;
    /**
     * Plain text; nothing here checks that it is a well-formed package name, and it is not marked
     * unique, so two games may share one.
     */
    @Column(column = "packagename")
    private String packagename; // 包名 *
    /**
     * Text rather than a number, so "10" and "9" compare by character if ordered in SQL.
     */
    @Column(column = "versioncode")
    private String versioncode;

    //国际版链接
    @Column(column = "banner_eng")
    private String banner_eng;

    @Column(column = "screenshot_eng")
    private String screenshot_eng;

    @Column(column = "url_eng")
    private String url_eng;

    public String getBanner() {
        return banner;
    }

    public String getBanner_eng() {
        return banner_eng;
    }

    public String getBrief() {
        return brief;
    }

    public String getBrief_eng() {
        return brief_eng;
    }

    public String getGameId() {
        return GameId;
    }

    public String getIcon() {
        return icon;
    }

    public String getIcon_eng() {
        return icon_eng;
    }

    public String getName() {
        return name;
    }

    public String getName_eng() {
        return name_eng;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getPlay() {
        return play;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public String getScreenshot_eng() {
        return screenshot_eng;
    }

    public String getSetting() {
        return setting;
    }

    public String getSetting_eng() {
        return setting_eng;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl_eng() {
        return url_eng;
    }

    public String getVersioncode() {
        return versioncode;
    }


    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBanner_eng(String banner_eng) {
        this.banner_eng = banner_eng;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setBrief_eng(String brief_eng) {
        this.brief_eng = brief_eng;
    }

    /**
     * Field GameId and parameter gameId differ only in case, which is why the assignment needs no
     * this; renaming one to match the other would make the line assign the parameter to itself.
     */
    public void setGameId(String gameId) {
        GameId = gameId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIcon_eng(String icon_eng) {
        this.icon_eng = icon_eng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_eng(String name_eng) {
        this.name_eng = name_eng;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public void setPlay(String play) {
        this.play = play;
    }

    public void setScreenshot(String screenshot) {
        this.screenshot = screenshot;
    }

    public void setScreenshot_eng(String screenshot_eng) {
        this.screenshot_eng = screenshot_eng;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public void setSetting_eng(String setting_eng) {
        this.setting_eng = setting_eng;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl_eng(String url_eng) {
        this.url_eng = url_eng;
    }

    public void setVersioncode(String versioncode) {
        this.versioncode = versioncode;
    }

    /**
     * Prints the inherited id after a leading comma, then the Chinese-version columns followed by
     * the English ones; the GameId field is labelled gameId.
     */
    @Override
    public String toString() {
        return "GameInfo{" +
                ", id='" + getId() + '\'' +
                ", name='" + name + '\'' +
                ", gameId='" + GameId + '\'' +
                ", icon='" + icon + '\'' +
                ", brief='" + brief + '\'' +
                ", play='" + play + '\'' +
                ", banner='" + banner + '\'' +
                ", setting='" + setting + '\'' +
                ", url='" + url + '\'' +
                ", screenshot='" + screenshot + '\'' +
                ", packagename='" + packagename + '\'' +
                ", versioncode='" + versioncode + '\'' +

                ", name_eng='" + name_eng + '\'' +
                ", icon_eng='" + icon_eng + '\'' +
                ", brief_eng='" + brief_eng + '\'' +
                ", url_eng='" + url_eng + '\'' +
                ", setting_eng='" + setting_eng + '\'' +
                ", banner_eng='" + banner_eng + '\'' +
                ", screenshot_eng='" + screenshot_eng + '\'' +
                '}';
    }
}
