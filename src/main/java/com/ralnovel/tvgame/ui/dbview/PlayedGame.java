/*
 * Maps one row of the PlayedGame table: a game's title, format, background colour and image URL,
 * plus six int layout values covering the outer size, the image size and X/Y offsets. Unlike the
 * other tables here these sizes are primitive ints, so an unset one holds 0 rather than null, and
 * arithmetic on them needs no parsing. gameId is unique, so there is at most one row per non-null
 * game id.
 */
package com.ralnovel.tvgame.ui.dbview;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Unique;

@Table(name = "PlayedGame")
public class PlayedGame extends EntityBase {
	@Column(column = "title")
	private String title; //"出色的创意之作",

	@Unique
	private String gameId;

	/**
	 * Primitive int fields start at 0 on a new object, so a row saved before the sizes are set
	 * stores 0, not NULL.
	 */
	@Column(column = "width")
	private int width; // 100,
	@Column(column = "height")
	private int height; // 100,
	@Column(column = "format")
	private String format;
	@Column(column = "imageurl")
	private String imageurl;
	@Column(column = "backcolor")
	private String backcolor;
	@Column(column = "imagewidth")
	private int imagewidth;
	@Column(column = "imageheight")
	private int imageheight;
	/**
	 * Signed ints, so negative offsets can be stored; nothing here clamps them to a range.
	 */
	@Column(column = "offsetX")
	private int offsetX;
	@Column(column = "offsetY")
	private int offsetY;
	
	public String getBackcolor() {
		return backcolor;
	}
	public String getFormat() {
		return format;
	}
	public String getGameId() {
		return gameId;
	}
	public int getHeight() {
		return height;
	}
	public int getImageheight() {
		return imageheight;
	}
	
	public int getImagewidth() {
		return imagewidth;
	}
	
	public int getOffsetX() {
		return offsetX;
	}
	public int getOffsetY() {
		return offsetY;
	}
	public String getTitle() {
		return title;
	}
	public int getWidth() {
		return width;
	}
	public void setBackcolor(String backcolor) {
		this.backcolor = backcolor;
	}
	public void setFormat(String format) {
		this.format = format;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public void setImageheight(int imageheight) {
		this.imageheight = imageheight;
	}
 
	// acts as the getter for imageurl
	public String setImageurl() {
		return imageurl;
	}
	/**
	 * Overloads the no-argument setImageurl above; passing a String selects this one, which stores
	 * the value.
	 */
	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}
	public void setImagewidth(int imagewidth) {
		this.imagewidth = imagewidth;
	}
	public void setOffsetX(int offsetX) {
		this.offsetX = offsetX;
	}
	public void setOffsetY(int offsetY) {
		this.offsetY = offsetY;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * Wraps even the int fields in quotes, so a width of 100 prints as width='100'.
	 */
	@Override
	public String toString() {
		return "PlayedGame{" +
				"id=" + getId() +
				", gameId='" + gameId + '\'' +
				", title='" + title + '\'' +
				", width='" + width + '\'' +
				", height='" + height+ '\'' +
				", format='" + format + '\'' +
				", backColor='" + backcolor + '\'' +
				", imagewidth='" + imagewidth + '\'' +
				", imageheight='" + imageheight + '\'' +
				", imageurl='" + imageurl + '\'' +
				", offsetX='" + offsetX + '\'' +
				", offsetY='" + offsetY + '\'' +
				'}';
	}
}
