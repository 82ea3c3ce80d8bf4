/*
 * Base frame for game buttons. The constructor inflates the subclass's layout into this frame and
 * looks up the picture, title and shadow views by id. All other members are plain fields that
 * callers fill with what the button opens (function, query type, banner, URL, name, history
 * record) and read back later. No setter checks or changes its value.
 */
package com.ralnovel.tvgame.ui.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.dbview.GameHistoryViews;

/** ClassBtn、V5ClassBtn共用：游戏图片、标题、阴影和它打开的内容 **/
abstract class GameBox extends FrameLayout {
	private final ImageView gamePic;
	private final TextView gameTitle;
	private final ImageView gamePicShadow;
	private String openFunction;
	private String query_type;
	private String banner;
	private boolean bannerBool;
	private int focusId;
	private int num;
	private String umengId;
	private String gameName;
	private String game_url;
	private GameHistoryViews gameHistoryViews;

	GameBox(Context context, int layoutResId) {
		super(context);
		// Inflating with attachToRoot true puts the layout's views under this frame, so
		// findViewById searches them. A layout without one of these ids leaves that field null
		// rather than failing here, and its getter then returns null.
		LayoutInflater.from(context).inflate(layoutResId, this, true);
		gamePic = (ImageView) findViewById(R.id.gamePic);
		gameTitle = (TextView) findViewById(R.id.gameTitle);
		gamePicShadow = (ImageView) findViewById(R.id.gamePicShadow);
	}

	public ImageView getGamePic() {
		return gamePic;
	}

	public TextView getGameTitle() {
		return gameTitle;
	}

	public ImageView getGamePicShadow() {
		return gamePicShadow;
	}

	public String getOpenFunction() {
		return openFunction;
	}

	public void setOpenFunction(String openFunction) {
		this.openFunction = openFunction;
	}

	public String getQuery_type() {
		return query_type;
	}

	public void setQuery_type(String query_type) {
		this.query_type = query_type;
	}

	public String getBanner() {
		return banner;
	}

	public void setBanner(String banner) {
		this.banner = banner;
	}

	public boolean isBannerBool() {
		return bannerBool;
	}

	public void setBannerBool(boolean bannerBool) {
		this.bannerBool = bannerBool;
	}

	public int getFocusId() {
		return focusId;
	}

	public void setFocusId(int focusId) {
		this.focusId = focusId;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getUmengId() {
		return umengId;
	}

	public void setUmengId(String umengId) {
		this.umengId = umengId;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public String getGame_url() {
		return game_url;
	}

	public void setGame_url(String game_url) {
		this.game_url = game_url;
	}

	public GameHistoryViews getGameHistoryViews() {
		return gameHistoryViews;
	}

	public void setGameHistoryViews(GameHistoryViews gameHistoryViews) {
		this.gameHistoryViews = gameHistoryViews;
	}
}
