/*
 * Gives each stored entity an int id, which the DbUtils shown treats as its auto-increment key.
 */
package com.ralnovel.tvgame.ui.dbview;

/** 所有实体的id（自增主键） **/
public abstract class EntityBase {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
