/*
 * Maps one row of the GameList table: a list entry whose name, picture and banner each have an
 * English twin, plus query_type, function and type strings. DbUtils creates the table from the
 * annotated fields and loads rows into this bean. No field is marked unique, so nothing stops two
 * rows with the same name or type. Every value is a String, and unset ones read as null.
 */
package com.ralnovel.tvgame.ui.dbview;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "GameList")
public class GameList extends EntityBase {

    @Column(column = "name")
    private String name; //"全部游戏",

    @Column(column = "pic")
    private String pic;

    @Column(column = "name_eng")
    private String name_eng; //"全部游戏",

    @Column(column = "pic_eng")
    private String pic_eng;

    @Column(column = "query_type")
    private String query_type;

    @Column(column = "function")
    private String function;
    @Column(column = "banner")
    private String banner;
    @Column(column = "banner_eng")
    private String banner_eng;

    public String getBanner() {
        return banner;
    }

    public String getBanner_eng() {
        return banner_eng;
    }
    /**
     * Declared between the methods, yet it is an ordinary annotated field and becomes a column
     * like the others.
     */
    @Column(column = "type")
    private String type;

    public String getName() {
        return name;
    }

    public String getName_eng() {
        return name_eng;
    }

    public String getPic() {
        return pic;
    }

    public String getPic_eng() {
        return pic_eng;
    }

    public String getQuery_type() {
        return query_type;
    }

    public String getType() {
        return type;
    }

    public String getFunction() {
        return function;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBanner_eng(String banner_eng) {
        this.banner_eng = banner_eng;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_eng(String name_eng) {
        this.name_eng = name_eng;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPic_eng(String pic_eng) {
        this.pic_eng = pic_eng;
    }

    public void setQuery_type(String query_type) {
        this.query_type = query_type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Prints the id and all nine columns; null fields show as the text null, so it is usable on
     * half-built objects.
     */
    @Override
    public String toString() {
        return "GameList{" +
                "id=" + getId() +
                ", name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", query_type='" + query_type + '\'' +
                ", function='" + function + '\'' +
                ", banner=" + banner + '\'' +
                ", type=" + type + '\'' +
                ", name_eng=" + name_eng + '\'' +
                ", banner_eng=" + banner_eng + '\'' +
                ", pic_eng=" + pic_eng + '\'' +
                '}';
    }

}
