/*
 * Maps one row of the AllViews table to a bean, using the xUtils @Table and @Column annotations so
 * DbUtils can store and load it. The bean has seven string columns plus the id that getId()
 * returns from EntityBase. The banner and zbg columns each have an _eng twin. No getter or setter
 * checks or defaults anything, so any column never set reads back as null.
 */
package com.ralnovel.tvgame.ui.dbview;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "AllViews")
public class AllViews extends EntityBase {

    /**
     * banner and banner_eng are separate columns, so changing one language's banner leaves the
     * other as it was.
     */
    @Column(column = "banner")
    private String banner;

    @Column(column = "banner_eng")
    private String banner_eng;

    @Column(column = "boxs")
    private String boxs; //'第二屏box表的名称 *',


    @Column(column = "name")
    private String name; // "热门断网游戏",

    @Column(column = "style")
    private String style; // 类型

    @Column(column = "zbg")
    private String zbg; //背景

    @Column(column = "zbg_eng")
    private String zbg_eng; //背景

    public String getBanner() {
        return banner;
    }

    public String getBanner_eng() {
        return banner_eng;
    }

    public String getBoxs() {
        return boxs;
    }

    public String getName() {
        return name;
    }

    public String getStyle() {
        return style;
    }

    public String getZbg() {
        return zbg;
    }

    public String getZbg_eng() {
        return zbg_eng;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBanner_eng(String banner_eng) {
        this.banner_eng = banner_eng;
    }

    public void setBoxs(String boxs) {
        this.boxs = boxs;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setZbg(String zbg) {
        this.zbg = zbg;
    }

    public void setZbg_eng(String zbg_eng) {
        this.zbg_eng = zbg_eng;
    }

    /**
     * Prints every column plus the inherited id; string concatenation turns a null field into the
     * text null, so this never throws on a partly filled row.
     */
    @Override
    public String toString() {
        return "AllViews{" +
                "id=" + getId() +
                ", name='" + name + '\'' +
                ", style='" + style + '\'' +
                ", zbg='" + zbg + '\'' +
                ", boxs='" + boxs + '\'' +
                ", banner=" + banner + '\'' +
                ", zbg_eng='" + zbg_eng + '\'' +
                ", banner_eng=" + banner_eng + '\'' +

                '}';
    }

}
