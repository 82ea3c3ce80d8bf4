/*
 * Maps one row of the Collect table: a game with titles, images and settings in Chinese and
 * English columns, plus format, intro and start time, with gameId marked unique. DbUtils reads the
 * @Table, @Column, @Unique and @Transient annotations to decide which fields become columns, and
 * the static field and the @Transient field live only in memory. Every stored value is a String,
 * even typeOne and startTime, which look numeric or temporal. Any parsing is left to callers, and
 * SQL compares these columns as text.
 */
package com.ralnovel.tvgame.ui.dbview;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.db.annotation.Unique;

@Table(name = "Collect")
public class Collect extends EntityBase {

    /**
     * Being static, one value is shared by every Collect object, so assigning it through any
     * instance changes it for all of them.
     */
    public static String staticFieldWillIgnore; // 不会存储在db中（因为使用了static修饰）
    /**
     * Per-instance scratch value that can travel with the object without touching the table; it is
     * not filled in when a row is loaded.
     */
    @Transient
    public String willIgnore; // 不会存储在db中
    @Column(column = "title")
    private String title; //"title": "魔界奇谭",
    @Column(column = "title_eng")
    private String title_eng;
    @Column(column = "backGroundColor")
    private String backGroundColor; // 背景颜色
    @Column(column = "like")
    private String like; //热门断网游戏",
    @Column(column = "gameFormat")
    private String gameFormat; // 游戏格式
    @Column(column = "setting")
    private String setting;
    @Column(column = "setting_eng")
    private String setting_eng;
    @Column(column = "swf")
    private String swf;
    @Column(column = "typeOne")
    private String typeOne; // 1
    @Column(column = "gameIntro")
    private String gameIntro; //游戏简介
    @Column(column = "urlBig")
    private String urlBig; //普通背景图
    @Column(column = "urlSmall")
    private String urlSmall; //冲击显示图片
    @Column(column = "urlBig_eng")
    private String urlBig_eng; //普通背景图
    @Column(column = "urlSmall_eng")
    private String urlSmall_eng; //冲击显示图片
    @Unique
    private String gameId; //游戏id
    /**
     * Free text with no fixed format here, so ordering rows by this column in SQL is lexical: "9"
     * sorts after "10".
     */
    @Column(column = "startTime")
    private String startTime; //时间

    public String getBackGroundColor() {
        return backGroundColor;
    }

    public String getGameFormat() {
        return gameFormat;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameIntro() {
        return gameIntro;
    }

    public String getLike() {
        return like;
    }

    public String getSetting() {
        return setting;
    }

    public String getSetting_eng() {
        return setting_eng;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSwf() {
        return swf;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_eng() {
        return title_eng;
    }

    public String getTypeOne() {
        return typeOne;
    }

    public String getUrlBig() {
        return urlBig;
    }

    public String getUrlBig_eng() {
        return urlBig_eng;
    }

    public String getUrlSmall() {
        return urlSmall;
    }

    public String getUrlSmall_eng() {
        return urlSmall_eng;
    }


    public void setBackGroundColor(String backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    public void setGameFormat(String gameFormat) {
        this.gameFormat = gameFormat;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameIntro(String gameIntro) {
        this.gameIntro = gameIntro;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public void setSetting_eng(String setting_eng) {
        this.setting_eng = setting_eng;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSwf(String swf) {
        this.swf = swf;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_eng(String title_eng) {
        this.title_eng = title_eng;
    }

    public void setTypeOne(String typeOne) {
        this.typeOne = typeOne;
    }

    public void setUrlBig(String urlBig) {
        this.urlBig = urlBig;
    }

    public void setUrlBig_eng(String urlBig_eng) {
        this.urlBig_eng = urlBig_eng;
    }

    public void setUrlSmall(String urlSmall) {
        this.urlSmall = urlSmall;
    }

    public void setUrlSmall_eng(String urlSmall_eng) {
        this.urlSmall_eng = urlSmall_eng;
    }

    @Override
    public String toString() {
        return "Collect{" +
                "id=" + getId() +
                ", title='" + title + '\'' +
                ", title_eng='" + title_eng + '\'' +
                ", backGroundColor='" + backGroundColor + '\'' +
                ", like=" + like +
                ", gameFormat='" + gameFormat + '\'' +
                ", setting='" + setting + '\'' +
                ", setting_eng='" + setting_eng + '\'' +
                ", swf='" + swf + '\'' +
                ", typeOne='" + typeOne + '\'' +
                ", gameIntro='" + gameIntro + '\'' +
                ", urlBig='" + urlBig + '\'' +
                ", urlSmall='" + urlSmall + '\'' +
                ", urlBig_eng='" + urlBig_eng + '\'' +
                ", urlSmall_eng='" + urlSmall_eng + '\'' +
                ", gameId='" + gameId + '\'' +
                ", startTime='" + startTime + '\'' +

                '}';
    }
}
