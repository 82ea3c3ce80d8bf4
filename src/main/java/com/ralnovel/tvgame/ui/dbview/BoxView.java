/*
 * Maps one row of the BoxView table to a bean of five string columns plus the inherited id, with
 * xUtils annotations naming each column for DbUtils. Unlike most of its neighbours it keeps a
 * single name and banner with no _eng twin. No column is marked unique, so several rows may share
 * a type_name or name.
 */
package com.ralnovel.tvgame.ui.dbview;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "BoxView")
public class BoxView extends EntityBase {

    @Column(column = "type_name")
    private String type_name; //热门断网游戏": {

    @Column(column = "name")
    private String name; //'app名称 *',

    @Column(column = "banner")
    private String banner;

    @Column(column = "query_type")
    private String query_type;


    @Column(column = "function")
    private String function;

    public String getBanner() {
        return banner;
    }

    public String getFunction() {
        return function;
    }

    public String getName() {
        return name;
    }

    public String getQuery_type() {
        return query_type;
    }

    public String getType_name() {
        return type_name;
    }


    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuery_type(String query_type) {
        this.query_type = query_type;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }


    /**
     * Lists the inherited id and all five columns; a null field shows as the text null instead of
     * raising an error.
     */
    @Override
    public String toString() {
        return "BoxView{" +
                "id=" + getId() +
                ", type_name='" + type_name + '\'' +
                ", name='" + name + '\'' +
                ", banner='" + banner + '\'' +
                ", query_type='" + query_type + '\'' +
                ", function='" + function + '\'' +

                '}';
    }

}
