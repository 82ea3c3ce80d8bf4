/*
 * Builds a TV launcher home screen in code inside the root FrameLayout: a banner area at the top,
 * one or more horizontal rows of category buttons below it, and a five-column grid of recently
 * played games. initViews reads preferences and screen size, starts an update check, and fills
 * three parallel default lists before buildHomeLayout and addGameRow place the views. Focus
 * changes drive most behaviour: a focused category button swaps the banner image or, for functions
 * containing "ZT", replaces it with a strip of V5 buttons. Clicks route on each button's
 * open-function string to other activities. A long press puts the game grid into a move mode with
 * a popup, which the Back key closes before its double-press exit. The fields bitmapUtils,
 * bannerViews, scrollViews, nextBannerY and nextGameBtnId are shared between the builders, so the
 * order in which the builders run matters.
 */
package com.ralnovel.tvgame.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.umeng.analytics.MobclickAgent;
import com.ralnovel.common.net.ApiEndpoints;
import com.ralnovel.common.net.AppUpdateInfo;
import com.ralnovel.wifi.AppUtils;
import com.ralnovel.wifi.ToastUtils;
import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.anim.AnimationUtils;
import com.ralnovel.tvgame.ui.activity.AllGameActivity;
import com.ralnovel.tvgame.ui.activity.NewActivity;
import com.ralnovel.tvgame.ui.activity.OtherZTActivity;
import com.ralnovel.tvgame.ui.activity.SecondaryActivity;
import com.ralnovel.tvgame.ui.activity.ZTActivity;
import com.ralnovel.tvgame.ui.customviews.ClassBtn;
import com.ralnovel.tvgame.ui.customviews.Mcontroll1;
import com.ralnovel.tvgame.ui.customviews.V5ClassBtn;
import com.ralnovel.tvgame.ui.dbview.AllViews;
import com.ralnovel.tvgame.ui.dbview.GameHistoryViews;
import com.ralnovel.tvgame.ui.dbview.NewViews;
import com.ralnovel.tvgame.ui.download.DownLoadDialog;
import com.ralnovel.tvgame.ui.utils.BUtils;
import com.ralnovel.tvgame.ui.utils.BitmapHelp;
import com.ralnovel.tvgame.ui.utils.DbHelp;
import com.ralnovel.tvgame.ui.views.BannerAnimator;
import com.ralnovel.tvgame.ui.views.ButtonLayoutFactory;
import com.ralnovel.tvgame.ui.views.GameListLauncher;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements OnClickListener, OnFocusChangeListener, OnLongClickListener {
	/**
	 * Database handle created in initViews. It is queried for the home view layout, the game
	 * history and the per-function "ZT" lists.
	 */
	DbUtils db;
	/** 屏幕宽 **/
	private int screenWidth;
	/** 屏幕高 **/
	private int screenHeight;
	/**
	 * Scratch layout params that each builder overwrites before use. The value is only meaningful
	 * right after it is assigned.
	 */
	private RelativeLayout.LayoutParams relativeParams;
	private FrameLayout.LayoutParams layoutParams;
	/** container of any ClassBtn **/
	private FrameLayout gameContainer;
	/**
	 * The ClassBtn that currently holds focus. animateGameFocus sets it and clears it when focus
	 * is lost, and onLongClick does nothing while it is null.
	 */
	ClassBtn focusedBtn;
	/** 顶部展示的大图片 **/
	private ImageView bannerImage;
	private ViewPager viewPager;
	FrameLayout root;
	SharedPreferences prefs;
	private String language;
	Context context;
	int versionCode = 0;
	/** 系统首次打开的时候的默认显示大图片 **/
	public static final int BANNER_PLACEHOLDER = R.drawable.banner_preload;
	/** 大添加区的大图展示图片 **/
	public static final int BANNER_PLACEHOLDER_H5 = R.drawable.box_h5_preload;
	/** 大添加区的大图展示图片 **/
	public static final int BANNER_PLACEHOLDER_V5 = R.drawable.box_v5_preload;
	/**
	 * Lists returned by ButtonLayoutFactory. Entry 0 is cast to a HorizontalScrollView container
	 * and every later entry to a button.
	 */
	private ArrayList h5Views;
	private ArrayList v5Views;
	private ButtonLayoutFactory viewFactory;
	/** 网络图片获取 **/
	public static BitmapUtils bitmapUtils;
	/**
	 * Id counter for game buttons, starting at 2000. addGameRow gives each new button the current
	 * value and then increments it, and refreshLayout increments it too, so ids keep growing
	 * across rebuilds.
	 */
	private int nextGameBtnId = 2000;
	/** 首页滚动图片用的ScrollView **/
	private ScrollView scrollView;
	/**
	 * Views currently inside bannerContainer. updateBanner empties this list and removes the same
	 * views from scrollViews, which also holds the H5 row containers.
	 */
	private List bannerViews;
	private List scrollViews;
	/**
	 * AllViews rows from the database. Each row carries a JSON "boxs" array and a style string.
	 */
	private List allViewsInfo;
	private int v5IdBase = 10000;
	/**
	 * Fixed id of the game grid container, reused every time addGameRow rebuilds it.
	 */
	private int gameContainerId = 80000;
	private int lastContainerId;
	private Boolean mcontrollFocused = false;
	/**
	 * Set by onLongClick. The Back key checks it to cancel the move mode animations instead of
	 * counting toward exit.
	 */
	boolean longPressed = false;
	/**
	 * Time of the last Back press that showed the exit toast, used for the 2000 ms double-press
	 * window.
	 */
	private long lastBackPressTime = 0;
	boolean moveBoxActive = false;
	PopupWindow moveBoxPopup ;
	int pendingIndex = 0;
	/**
	 * bannerResIds, defaultPicResIds and openFunctions are parallel lists of five entries. Default
	 * category button i uses entry i-1 of each.
	 */
	private ArrayList bannerResIds;
	private ArrayList boxViews;
	List<GameHistoryViews> gameHistory;
	ArrayList gameBtns;
	private ArrayList defaultPicResIds;
	private int bannerImageId = 2005;
	private int bannerContainerId = 2010;
	private ArrayList boxMaps;
	private ArrayList openFunctions;
	/** 游戏栏起始值，后面游戏栏跟着h5、v5布局的变化会发生改变 **/
	float nextBannerY = 660.0f;
	String lastFunctionChar;
	boolean hasDbViews = false;
	boolean shadowShown = false;
	/** 大banner切换动画所用的focus id**/
	private int lastFocusId = 0;
	/**
	 * Animators started by the last refreshLayout. They are cancelled by the next refresh or by
	 * Back in long-press mode.
	 */
	ArrayList<Animator> animators;
	/**
	 * Set on focus loss to the leaving button's bannerBool, and consumed (reset to false) by the
	 * next banner build. The slide animation therefore only plays after focus leaves a banner
	 * button.
	 */
	private boolean pendingBannerAnimation = false;
	/**
	 * Builds one full-width banner ImageView, attaches it to bannerContainer and records it in
	 * bannerViews and scrollViews. addGameContainer must already have run, or bannerContainer is
	 * null.
	 */
	private ImageView createBanner(int placeHolderResId,String bannerPic,ClassBtn btn) {
		bitmapUtils = BUtils.initBitmapUtils(context, BANNER_PLACEHOLDER);
		bannerImage = new ImageView(context);
		bannerImage.setId(bannerImageId);
		bannerImage.setFocusable(false);
		// Height is 11/18 of the screen: a 1080-high screen gives 660 px, the same as the initial
		// nextBannerY in design units.
		layoutParams = new FrameLayout.LayoutParams(screenWidth, (int) (screenHeight * (11 / 18.0)));
		layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
		bannerImage.setLayoutParams(layoutParams);
		bannerImage.setScaleType(ScaleType.FIT_XY);
		// A null or empty picture name falls back to the placeholder drawable, set as background,
		// and no network request is made.
		if (bannerPic == null || (bannerPic != null && bannerPic.equals(""))) {
			bannerImage.setBackgroundResource(placeHolderResId);
		} else {
			// Prefers a cached copy under /sdcard/tvgame/image. If there is none, it starts a
			// download into that cache and also displays the image from the resource URL right
			// away.
			if(AppUtils.isFileExists(new File("/sdcard/tvgame/image/"), bannerPic)){
				BitmapFactory.Options options = new BitmapFactory.Options();
				// A sample size of 2 decodes at half width and half height, a quarter of the
				// pixels, which keeps full-screen banners smaller in memory.
				options.inSampleSize = 2;
				Bitmap bitmap = BitmapFactory.decodeFile("/sdcard/tvgame/image/" + bannerPic, options);
				bannerImage.setImageBitmap(bitmap);
			}else{
				BitmapHelp.getDownLoad(context, ApiEndpoints.RESOURCE_URL + bannerPic, bannerPic, null);
				bitmapUtils.display(bannerImage, ApiEndpoints.RESOURCE_URL + bannerPic);
			}
		}
		// Animates only when focus just left a banner button. A focus id greater than the last one
		// passes -100, otherwise +100, so moving right and moving left mirror each other.
		if(btn != null && pendingBannerAnimation){
			pendingBannerAnimation = false;
			if(btn.getFocusId() > lastFocusId){
				BannerAnimator.bannerAnimate(bannerImage,0.8f,1.0f, -100, 0);
			}else{
				BannerAnimator.bannerAnimate(bannerImage,0.8f,1.0f,100,0);
			}
			lastFocusId = btn.getFocusId();
		}
		bannerContainer.addView(bannerImage);
		bannerViews.add(bannerImage);
		scrollViews.add(bannerImage);
		return bannerImage;
	}
	/**
	 * Only sets the layout here. The views are built in initViews and found in findViews,
	 * overrides of BaseActivity hooks.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	@Override
	public void initViews() {
		context = MainActivity.this;
		db = DbHelp.createDb(context);
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Defaults to an empty string, so any value other than "zh" selects the English names,
		// icons and banners throughout.
		language = prefs.getString("language", "");
		try {
			// versionCode stays 0 if the lookup throws.
			versionCode = AppUtils.getVersionCode(context);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// Runs before any list is filled. It only needs prefs, which is already set.
		checkAppUpdate(true);
		scrollViews = new ArrayList();
		new LoadAllViewsTask(this).execute();
		bannerViews = new ArrayList();
		bannerResIds = new ArrayList();
		bannerResIds.add(R.drawable.banner_new);
		bannerResIds.add(R.drawable.banner_zt1);
		bannerResIds.add(R.drawable.banner_zt2);
		bannerResIds.add(R.drawable.banner_allgame);
		bannerResIds.add(R.drawable.banner_setting);
		defaultPicResIds = new ArrayList();
		defaultPicResIds.add(R.drawable.box_new);
		defaultPicResIds.add(R.drawable.box_zt1);
		defaultPicResIds.add(R.drawable.box_zt2);
		defaultPicResIds.add(R.drawable.box_allgame);
		defaultPicResIds.add(R.drawable.box_setting);
		openFunctions = new ArrayList();
		openFunctions.add("new");
		openFunctions.add("ZT1");
		openFunctions.add("ZT2");
		openFunctions.add("allgame");
		openFunctions.add("setting");
		// The screen size must be known before buildHomeLayout, because every size and margin
		// below is scaled from it.
		screenWidth = AppUtils.getScreenWidth(context);
		screenHeight = AppUtils.getScreenHeight(context);
		lastContainerId = R.id.main_root;
		buildHomeLayout();
		// gameHistory is still null at this point. addGameRow reads the history from the database
		// itself and does not read this argument.
		addGameRow(nextBannerY,gameHistory);
	}

	/**
	 * Decides between a default layout and a database-driven one, then builds the banner
	 * container, the first banner and the category rows in that order.
	 */
	final void buildHomeLayout(){
		allViewsInfo = DbHelp.getAllViewsInfo(db);
		if(allViewsInfo != null && allViewsInfo.size() > 0){
			hasDbViews = true;
		}else{
			hasDbViews = false;
		}

		// Must come before createBanner, which adds its view to the container this creates.
		addGameContainer();
		boxViews = new ArrayList();
		createBanner((Integer) bannerResIds.get(0),null,null);
		viewFactory = new ButtonLayoutFactory(context, MainActivity.this);
		if(!hasDbViews){
			// With no stored views, boxMaps is still null here, so addH5Banners takes its
			// five-button default branch.
			addH5Banners(boxMaps,nextBannerY);
			nextBannerY += 280;
		}else{
			for (int i = 0; i < allViewsInfo.size(); i++) {
				// A fresh box list for each stored view. Each entry's "num" is the view index i,
				// not the box index j.
				boxMaps = new ArrayList();
				AllViews allviews = (AllViews) allViewsInfo.get(i);
				String boxs = allviews.getBoxs();
				// getString throws on a missing key. The catch then stops parsing that view's
				// remaining boxes, but keeps the boxes already added.
				try {
					JSONArray jArray = new JSONArray(boxs);
					for (int j = 0; j < jArray.length(); j++) {
						HashMap<String, Object> boxMap = new HashMap<String, Object>();
						JSONObject jObject = jArray.getJSONObject(j);
						String name = jObject.getString("name");
						String banner = jObject.getString("banner");
						String query_type = jObject.getString("query_type");
						String pic = jObject.getString("pic");
						String function = jObject.getString("function");
						String pic_eng = jObject.getString("pic_eng");
						String banner_eng = jObject.getString("banner_eng");
						String name_eng = jObject.getString("name_eng");
						// Placeholders cycle through the five banners: the seventh view (i = 6)
						// uses index 6 % 5 = 1. A banner view is created and stacked in
						// bannerContainer for every box.
						ImageView bannerView = createBanner((Integer) bannerResIds.get(i % bannerResIds.size()),banner_eng,null);
						boxViews.add(bannerView);
						boxMap.put("name", name);
						boxMap.put("banner", banner);
						boxMap.put("query_type", query_type);
						boxMap.put("pic", pic);
						boxMap.put("function", function);
						boxMap.put("name_eng", name_eng);
						boxMap.put("banner_eng", banner_eng);
						boxMap.put("pic_eng", pic_eng);
						boxMap.put("num", i);
						boxMaps.add(boxMap);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				String style = allviews.getStyle();
				// Only "H5" views add a row and advance nextBannerY by 280. Any other style leaves
				// both unchanged.
				switch(style){
					case "H5":
						addH5Banners(boxMaps,nextBannerY);
						nextBannerY += 280;
						break;
					default:
						break;
				}
			}
		}
	}

	/**
	 * Rebuilds the game grid from the stored history. Button 0 is always the fixed "wsm" launcher,
	 * and button i shows history entry i-1, five buttons to a row.
	 */
	void addGameRow(float topMargin,List historyViews){
		List<GameHistoryViews> gameHistoryViews = DbHelp.getGameHistoryViews(db);
		bitmapUtils = BUtils.initBitmapUtils(context, BANNER_PLACEHOLDER_H5);
		gameBtns = new ArrayList();
		gameContainer = new FrameLayout(context);
		gameContainer.setId(gameContainerId);
		gameContainer.setFocusable(true);
		gameContainer.setOnFocusChangeListener(this);
		gameContainer.setOnClickListener(this);
		gameContainer.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		layoutParams = new FrameLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.topMargin = (int) (screenHeight * (topMargin / 1080.0));
		gameContainer.setLayoutParams(layoutParams);
		// The grid container takes focus itself until a child can (FOCUS_AFTER_DESCENDANTS) and is
		// added on top of the views already in root.
		root.addView(gameContainer);
		lastContainerId = gameContainerId;
		int row = 0;
		// Null and empty history both give 0, so the loop always makes at least the one fixed
		// button.
		int hisSize = gameHistoryViews != null && gameHistoryViews.size() > 0 ? gameHistoryViews.size() : 0;
		for (int i = 0; i < hisSize + 1; i++) {
			ClassBtn bt = new ClassBtn(context);
			bt.setFocusable(true);
			bt.setBannerBool(false);
			// The edge focus ids below reuse this same counter value, so at a grid edge the button
			// points focus at itself and the focus does not move out in that direction.
			bt.setId(nextGameBtnId);
			bt.setOnFocusChangeListener(this);
			bt.setOnClickListener(this);
			bt.setOnLongClickListener(this);
			bt.getGameTitle().setVisibility(View.VISIBLE);
			// Title text size is 1/30 of the screen height: 36 px on a 1080-high screen.
			bt.getGameTitle().setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (screenHeight * 0.03333333333333333));
			bt.getGameTitle().setTextColor(getResources().getColor(R.color.theme_blue));
			if (i == 0) {
				bt.setNextFocusLeftId(nextGameBtnId);
				if (language.equals("zh")) {
					bt.getGamePic().setImageResource(R.drawable.wsm_icon);
					bt.getGameTitle().setText("玩神马");
				} else {
					bt.getGamePic().setImageResource(R.drawable.wsm_icon_eng);
					bt.getGameTitle().setText("wanshenma");
				}
				bt.setOpenFunction("wsm");
			} else {
				if (gameHistoryViews != null && gameHistoryViews.size() > 0) {
					bt.setGame_url(gameHistoryViews.get(i - 1).getUrl());
					bt.setQuery_type(gameHistoryViews.get(i - 1).getPlay());
					bt.setGameName(gameHistoryViews.get(i - 1).getName());
					if (language.equals("zh")) {
						bt.getGameTitle().setText(gameHistoryViews.get(i - 1).getName());
						if (gameHistoryViews.get(i - 1).getIcon() != null && !gameHistoryViews.get(i - 1).getIcon().equals("")) {
							bitmapUtils.display(bt.getGamePic(), ApiEndpoints.RESOURCE_URL + gameHistoryViews.get(i - 1).getIcon());
						}
					} else {
						bt.getGameTitle().setText(gameHistoryViews.get(i - 1).getName_eng());
						if (gameHistoryViews.get(i - 1).getIcon_eng() != null && !gameHistoryViews.get(i - 1).getIcon_eng().equals("")) {
							bitmapUtils.display(bt.getGamePic(), ApiEndpoints.RESOURCE_URL + gameHistoryViews.get(i - 1).getIcon_eng());
						}
					}
					bt.setOpenFunction(gameHistoryViews.get(i - 1).getFunction());
				}
			}

			// row becomes i/5 at each multiple of five. The last row index is hisSize/5, because
			// the last button has index hisSize. With 7 history entries, buttons 5–7 are the last
			// row and keep down focus on themselves.
			if (i % 5 == 0 && i != 0) {
				row = i / 5;
			}
			if (row == hisSize / 5) {
				bt.setNextFocusDownId(nextGameBtnId);
			}
			if (i % 5 == 0) {
				bt.setNextFocusLeftId(nextGameBtnId);
			}
			if (i % 5 == 4) {
				bt.setNextFocusRightId(nextGameBtnId);
			}

			// Cells are 407×420 in 1920×1080 design units. Column c = i - row*5 sits at (40 +
			// 336)·c = 376·c units, so c = 2 is 752 px on a 1920-wide screen. Column 0 gets
			// 15/5760 of the width, 5 px at 1920, and each row moves down by 280 units.
			layoutParams = new FrameLayout.LayoutParams((int) (screenWidth * (407 / 1920.0)), (int) (screenHeight * (420 / 1080.0)));
			layoutParams.topMargin = 0;
			if (i / 5 == row) {
				if (i % 5 == 0)
					layoutParams.setMargins((int) (screenWidth * (15.0 / 5760.0f)), (int) (screenHeight * (280.0 * row / 1080.0)), 0, 0);
				else
					layoutParams.setMargins((int) (screenWidth * ((40.0 * (i - row*5) + (i - row*5) * 336.0) / 1920.0)), (int) (screenHeight * (280.0 * row / 1080.0)), 0, 0);
			}
			layoutParams.gravity = Gravity.LEFT;
			bt.setLayoutParams(layoutParams);
			nextGameBtnId++;
			gameContainer.addView(bt);
			gameBtns.add(bt);
		}
	}

	/**
	 * Adds one horizontal row of category buttons at topMargin. Entry 0 is the container, added to
	 * root, and entries 1..n are the buttons inside it, which get focus ids 1..n.
	 */
	private void addH5Banners(ArrayList boxMaps, float topMargin) {
		HashMap<String, Object> boxMap;
		bitmapUtils = BUtils.initBitmapUtils(context, BANNER_PLACEHOLDER_H5);
		if(boxMaps != null && boxMaps.size() > 0){
			// Button i reads boxMaps entry i-1, so the factory must return no more than
			// boxMaps.size() + 1 views.
			h5Views = viewFactory.drawH5_Hor(boxMaps.size(),topMargin);
			for (int i = 0; i < h5Views.size(); i++) {
				ClassBtn bt;
				if (i == 0) {
					HorizontalScrollView lItem = (HorizontalScrollView) h5Views
							.get(i);
					scrollViews.add(lItem);
					root.addView(lItem);
				} else {
					bt = (ClassBtn) h5Views.get(i);
					bt.setFocusId(i);
					bt.setBannerBool(true);
					boxMap = (HashMap<String, Object>) boxMaps.get(i - 1);
					bt.setOpenFunction((String) boxMap.get("function"));
					bt.setQuery_type((String) boxMap.get("query_type"));
					bt.getGameTitle().setVisibility(View.VISIBLE);
					if (language.equals("zh")) {
						// The language picks either the base fields or the _eng fields for banner,
						// picture and title.
						bt.setBanner((String) boxMap.get("banner"));
						bitmapUtils.display(bt.getGamePic(), ApiEndpoints.RESOURCE_URL
								+ boxMap.get("pic"));
						bt.getGameTitle().setText((String) boxMap.get("name"));
					} else {
						bt.setBanner((String) boxMap.get("banner_eng"));
						bitmapUtils.display(bt.getGamePic(), ApiEndpoints.RESOURCE_URL
								+ boxMap.get("pic_eng"));
						bt.getGameTitle().setText((String) boxMap.get("name_eng"));
					}

					// "num" is the index of the stored view this box came from. updateBanner uses
					// it to choose the placeholder banner.
					bt.setNum((Integer) boxMap.get("num"));
					bt.setOnFocusChangeListener(this);
					bt.setOnClickListener(this);
				}
			}
		}else{
			// The default row always has five buttons, matching the five entries of the parallel
			// default lists.
			h5Views = viewFactory.drawH5_Hor(5,topMargin);
			String[] defaultNames = language.equals("zh") ? new String[] {"新游戏", "专题一", "专题二", "全部游戏", "设置"}
					: new String[] {"New", "Topic 1", "Topic 2", "All games", "Settings"};
			for (int i = 0; i < h5Views.size(); i++) {
				ClassBtn bt;
				if (i == 0) {
					HorizontalScrollView lItem = (HorizontalScrollView) h5Views
							.get(i);
					// Unlike the database-driven branch, this container is not recorded in
					// scrollViews.
					root.addView(lItem);
				} else {
					bt = (ClassBtn) h5Views.get(i);
					bt.getGamePic().setBackgroundResource((Integer) defaultPicResIds.get(i-1));
					bt.getGameTitle().setVisibility(View.VISIBLE);
					bt.getGameTitle().setText(defaultNames[i - 1]);
					bt.setOpenFunction((String) openFunctions.get(i -1));
					bt.setFocusId(i);
					bt.setBannerBool(true);
					bt.setOnFocusChangeListener(this);
					bt.setOnClickListener(this);
				}
			}
		}
	}

	/**
	 * Parses a stored list into maps and, only for style "V5", replaces the banner area with a
	 * horizontal strip of V5 buttons. focusedButton must be non-null, because its focus id and
	 * view id are read.
	 */
	private void buildV5Banner(NewViews newGames, String focusBannerPic, ClassBtn focusedButton) {
		HashMap<String, Object> queryMap;
		String boxs = newGames.getBoxs();
		ArrayList queryMaps = new ArrayList();
		try {
			JSONArray jArray = new JSONArray(boxs);
			for (int j = 0; j < jArray.length(); j++) {
				HashMap<String, Object> boxMap = new HashMap<String, Object>();
				JSONObject jObject = jArray.getJSONObject(j);
				String name = jObject.getString("name");
				String banner = jObject.getString("banner");
				String query_type = jObject.getString("query_type");
				String pic = jObject.getString("pic");
				String function = jObject.getString("function");
				String banner_eng = jObject.getString("banner_eng");
				String pic_eng = jObject.getString("pic_eng");
				String name_eng = jObject.getString("name_eng");
				boxMap.put("name", name);
				boxMap.put("banner", banner);
				boxMap.put("query_type", query_type);
				boxMap.put("pic", pic);
				boxMap.put("function", function);
				boxMap.put("banner_eng", banner_eng);
				boxMap.put("pic_eng", pic_eng);
				boxMap.put("name_eng", name_eng);
				queryMaps.add(boxMap);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String style = newGames.getStyle();
		if (style.equals("V5")) {
			bitmapUtils = BUtils.initBitmapUtils(context, BANNER_PLACEHOLDER_V5);
			// The second argument is 0, so the strip is placed relative to bannerContainer rather
			// than below earlier rows.
			v5Views = viewFactory.drawV5_Banner(queryMaps.size(),0);
			for (int i = 0; i < v5Views.size(); i++) {
				if (i == 0) {
					HorizontalScrollView lItem = (HorizontalScrollView) v5Views.get(i);
					if(focusedButton != null && pendingBannerAnimation){
						pendingBannerAnimation = false;
						if(focusedButton.getFocusId() > lastFocusId){
							BannerAnimator.bannerAnimate(lItem,0.8f,1.0f, -100, 0);
						}else{
							BannerAnimator.bannerAnimate(lItem,0.8f,1.0f,100,0);
						}
					}
					// Unlike createBanner, this updates lastFocusId even when no animation played.
					lastFocusId = focusedButton.getFocusId();
					bannerContainer.addView(lItem);
					bannerViews.add(lItem);
					// The strip's background comes from the local image cache if present,
					// otherwise from a download that is handed the strip view.
					if(AppUtils.isFileExists(new File("/sdcard/tvgame/image/"), focusBannerPic)){
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inSampleSize = 2;
						Bitmap bitmap = BitmapFactory.decodeFile("/sdcard/tvgame/image/" + focusBannerPic, options);
						lItem.setBackgroundDrawable(new BitmapDrawable(bitmap));
					}else{
						BitmapHelp.getDownLoad(context, ApiEndpoints.RESOURCE_URL + focusBannerPic, focusBannerPic, lItem);
					}
				} else {
					V5ClassBtn bt = (V5ClassBtn) v5Views.get(i);
					queryMap = (HashMap<String, Object>) queryMaps.get(i - 1);
					bt.setBannerBool(false);
					// Pressing down from any strip button returns focus to the category button
					// that opened the strip.
					bt.setNextFocusDownId(focusedButton.getId());
					bt.setOpenFunction((String) queryMap.get("function"));
					bt.setBanner((String) queryMap.get("banner"));
					bt.setQuery_type((String) queryMap.get("query_type"));
					bt.setGameName((String) queryMap.get("name"));
					// Titles are hidden, and the button picture shows the banner image, not the
					// "pic" field.
					bt.getGameTitle().setVisibility(View.GONE);
					if (language.equals("zh")) {
						bitmapUtils.display(bt.getGamePic(),ApiEndpoints.RESOURCE_URL + queryMap.get("banner"));
					} else {
						bitmapUtils.display(bt.getGamePic(),ApiEndpoints.RESOURCE_URL + queryMap.get("banner_eng"));
					}
					// The analytics id is the last character of the function plus "_" plus the
					// index. For function "ZT1" and i = 2 it is "1_2". An empty function string
					// would throw here.
					bt.setUmengId(bt.getOpenFunction().substring(bt.getOpenFunction().length() - 1) + "_" + i);
					bt.setOnFocusChangeListener(this);
					bt.setOnClickListener(this);
				}
			}
		}
	}

	/**
	 * Deletes every file below the given directory, recursing into subdirectories. The directories
	 * themselves are kept. A null or missing path does nothing, and any exception is printed and
	 * swallowed.
	 */
	private void deleteRecursive(File fileOrDirectory) {
		try {
			if (fileOrDirectory != null && fileOrDirectory.exists()) {
				File[] listFiles = fileOrDirectory.listFiles();
				if (listFiles != null) {
					for (File child : listFiles) {
						if (child.isDirectory()) {
							deleteRecursive(child);
						} else {
							child.delete();
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Routes a click by the button's open-function string. Each known category also records its
	 * own analytics event first.
	 */
	@SuppressWarnings("static-access")
	@Override
	public void onClick(View view) {
		if (view instanceof ClassBtn) {
			ClassBtn classBtn = (ClassBtn) view;
			HashMap<String, String> hashMap;
			hashMap = new HashMap<String, String>();
			if (classBtn.getOpenFunction() != null
					&& classBtn.getOpenFunction().equals("new")) {
				//新游戏
				MobclickAgent.onEventValue(this, "1_0", hashMap, 0);
				Intent intent = new Intent(MainActivity.this, NewActivity.class);
				startActivity(intent);
			} else if ((classBtn.getOpenFunction() != null && classBtn.getOpenFunction().equals("ZT1"))
					|| (classBtn.getOpenFunction() != null && classBtn.getOpenFunction().equals("ZT2"))) {
				if (classBtn.getOpenFunction().equals("ZT1")) {
					//专题1
					MobclickAgent.onEventValue(this, "2_0", hashMap, 0);
				} else {
					//专题2
					MobclickAgent.onEventValue(this, "3_0", hashMap, 0);
				}
				Intent intent = new Intent(MainActivity.this, ZTActivity.class);
				intent.putExtra("function", classBtn.getOpenFunction());
				startActivity(intent);
			} else if (classBtn.getOpenFunction() != null && classBtn.getOpenFunction().equals("allgame")) {
				//全部游戏
				MobclickAgent.onEventValue(this, "4_0", hashMap, 0);
				Intent intent = new Intent(MainActivity.this, AllGameActivity.class);
				startActivity(intent);
			} else if (classBtn.getOpenFunction() != null && classBtn.getOpenFunction().equals("setting")) {
				//设置
				MobclickAgent.onEventValue(this, "5_0", hashMap, 0);
				// The cache directory is deleted first, and ClearMemoryTask is posted to run 2000
				// ms later on this thread's Handler.
				deleteRecursive(new File(AppUtils.cachePath));
				new Handler().postDelayed(new ClearMemoryTask(this),2000);
			} else if (classBtn.getOpenFunction() != null && classBtn.getOpenFunction().equals("wsm")) {
				new GameListLauncher(context);
				ToastUtils.ShowToast(context, "正在为您精心挑选，请稍等");
			} else {
				Intent intent = new Intent(MainActivity.this, SecondaryActivity.class);
				intent.putExtra("query_type", classBtn.getQuery_type());
				intent.putExtra("function", classBtn.getOpenFunction());
				startActivity(intent);
			}
		} else if (view instanceof V5ClassBtn) {
			Intent intent;
			HashMap<String, String> hashMap = new HashMap<String, String>();
			MobclickAgent.onEventValue(MainActivity.this,
					((V5ClassBtn) view).getUmengId(), hashMap, 0);
			V5ClassBtn bt = (V5ClassBtn) view;
			// getQuery_type must be non-null here. Only "swf", "apk" and "view" open a screen; any
			// other value returns after the analytics event without navigating.
			if (bt.getQuery_type().equals("swf")
					|| bt.getQuery_type().equals("apk")) {
				intent = new Intent(this, SecondaryActivity.class);
				intent.putExtra("query_type", bt.getQuery_type());
				intent.putExtra("function", bt.getOpenFunction());
			} else if (bt.getQuery_type().equals("view")) {
				intent = new Intent(this, OtherZTActivity.class);
				intent.putExtra("query_type", bt.getQuery_type());
				intent.putExtra("function", bt.getOpenFunction());
			}else{
				return;
			}
			startActivity(intent);
		}
	}

	@Override
	public void findViews() {
		// root must be found before any builder runs, because they all add to it.
		root = (FrameLayout) this.findViewById(R.id.main_root);
		scrollView = (ScrollView) this.findViewById(R.id.main_scroll_view);
	}

	@Override
	public void bindListener() {
	}

	/**
	 * Sends each focus change to the matching animation handler, then records whether the view now
	 * holding focus is an Mcontroll1.
	 */
	@Override
	public void onFocusChange(View view, boolean focused) {
		if (view instanceof ClassBtn) {
			animateGameFocus(view,focused);
		}
		if (view instanceof V5ClassBtn) {
			animateV5Focus(view, focused);
		}


		if (getCurrentFocus() instanceof Mcontroll1) {
			mcontrollFocused = true;
		} else {
			mcontrollFocused = false;
		}
	}

	/**
	 * Scales the picture up to 1.14 in 200 ms on focus and back down in 500 ms on loss. Loss also
	 * arms the banner slide when this was a banner button.
	 */
	private void animateV5Focus(View view, boolean focused) {
		V5ClassBtn bt = (V5ClassBtn) view;
		if (focused) {
			AnimationUtils.PicAnimationScale(bt.getGamePic(), 1.0f, 1.14f, 1.0f, 1.14f, 200);
		} else {
			pendingBannerAnimation = bt.isBannerBool();
			AnimationUtils.PicAnimationScale(bt.getGamePic(), 1.14f, 1.0f, 1.14f, 1.0f, 500);
		}
	}

	/**
	 * On focus, scales the picture to 1.25, slides the title down by 1/108 of the screen height
	 * (10 px at 1080), and updates the banner. Loss reverses both animations and clears
	 * focusedBtn.
	 */
	private void animateGameFocus(View view, boolean focused) {
		ClassBtn bt = (ClassBtn) view;
		if (focused) {
			if (bt.getQuery_type() != null && (bt.getQuery_type() != null && !bt.getQuery_type().equals(""))) {
				if (bt.getQuery_type().equals("view")) {
					// For "view" buttons, remembers the last character of the function and loads
					// that view list in the background. The function must be non-empty.
					lastFunctionChar = bt.getOpenFunction().substring(bt.getOpenFunction().length() - 1);
					new ViewsLoadTask(this).execute(bt);
				}
			}
			ValueAnimator animator = AnimationUtils.PicAnimationScale(bt.getGamePic(), 1.0f, 1.25f, 1.0f, 1.25f, 200);
			// The shadow listener is attached to the scale-up animator, so it reacts to that
			// animator's events rather than to focus.
			ClassBtnShadowAnimListener animListener = new ClassBtnShadowAnimListener(this,bt);
			animator.addListener(animListener);
			AnimationUtils.TextAnimationTranslation(bt.getGameTitle(), 0, (int) (screenHeight * 0.009259259259259259), 500);
			focusedBtn = bt;
			if(focusedBtn.getOpenFunction() != null){
				updateBanner(focusedBtn);
			}
		} else {
			pendingBannerAnimation = bt.isBannerBool();
			focusedBtn = null;
			ValueAnimator animator = AnimationUtils.PicAnimationScale(bt.getGamePic(), 1.25f, 1.0f, 1.25f, 1.0f, 500);
			AnimationUtils.TextAnimationTranslation(bt.getGameTitle(), (int) (screenHeight * 0.009259259259259259), 0, 500);
			animator.addUpdateListener(new ClassBtnUpdateListener(this, bt));
		}
	}

	/**
	 * Runs two independent steps. A non-empty banner is redrawn as an image, and a function
	 * containing "ZT" with a stored list then replaces that image with a V5 strip. Both steps act
	 * only when bannerViews is non-empty, and the caller has already checked that the function is
	 * non-null.
	 */
	private void updateBanner(ClassBtn button) {
		if (button.getBanner() != null && !button.getBanner().equals("")) {
			if (bannerViews != null && bannerViews.size() > 0) {
				for (int i = 0; i < bannerViews.size(); i++) {
					// Clearing the bitmap drops the ImageView's reference to the decoded image
					// before the view is removed.
					if (bannerViews.get(i) instanceof ImageView) {
						((ImageView) bannerViews.get(i)).setImageBitmap(null);
					}
					bannerContainer.removeView((View) bannerViews.get(i));
					scrollViews.remove(bannerViews.get(i));
				}
				bannerViews.clear();
				// The placeholder is picked by num modulo 5: num 6 gives index 1.
				createBanner((Integer) bannerResIds.get(button.getNum() % bannerResIds.size()),button.getBanner(),button);
			}
		}

		if (button.getOpenFunction().contains("ZT")) {
			NewViews zTList = DbHelp.getNewGameList(db, button.getOpenFunction());
			if (zTList != null) {
				if (bannerViews != null && bannerViews.size() > 0) {
					for (int i = 0; i < bannerViews.size(); i++) {
						if (bannerViews.get(i) instanceof ImageView) {
							((ImageView) bannerViews.get(i)).setImageBitmap(null);
						}
						bannerContainer.removeView((View) bannerViews.get(i));
						scrollViews.remove(bannerViews.get(i));
					}
					bannerViews.clear();
					buildV5Banner(zTList, button.getBanner(), button);
				}
			}
		}
	}


	@Override
	public boolean onLongClick(View v) {
		// Finds the focused button's position by reference in gameBtns, defaulting to 0. It then
		// relays the grid out with animations cancelable and enters move mode. Only history
		// buttons (index other than 0) get the move popup, so the fixed first button cannot be
		// moved.
		if (v instanceof ClassBtn) {
			if (focusedBtn != null) {
				longPressed = true;
				int focusIndex = 0;
				for(int i=0; i<gameBtns.size(); i++){
					if(gameBtns.get(i) == focusedBtn){
						focusIndex = i;
						break;
					}
				}
				refreshLayout(focusIndex,true);
				moveBoxActive = true;
				if(focusIndex != 0){
					moveBoxDialog(context,focusedBtn);
				}
			}
		}
		// Returns false, so the long click is not reported as consumed.
		return false;
	}

	/**
	 * Shows the move/delete popup above the long-pressed button. On a 1920×1080 screen it is
	 * 408×308 px and raised by 408 px.
	 */
	public void moveBoxDialog(Context context, final ClassBtn focusedButton) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View classifyPopView = inflater.inflate(R.layout.popup_dialog, null);
		classifyPopView.setFocusable(true);
		classifyPopView.setFocusableInTouchMode(true);
		moveBoxPopup = new PopupWindow(classifyPopView, (int) (screenWidth * 0.2125), (int) (screenHeight * 0.2851851851851852), true);
		moveBoxPopup.setFocusable(true);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Sets the whole activity window to half opacity while the popup is open.
		lp.alpha = 0.5f;
		getWindow().setAttributes(lp);
		LinearLayout linearLayout = (LinearLayout) classifyPopView.findViewById(R.id.move_route_layout);
		TextView cancelText = (TextView) classifyPopView.findViewById(R.id.move_game_cancel);
		TextView moveTopText = (TextView) classifyPopView.findViewById(R.id.move_game_move_top);
		// Focus starts on the move-to-top option. The helper listeners handle the focus styling,
		// the two actions and key presses inside the popup.
		moveTopText.requestFocus();
		moveTopText.setOnFocusChangeListener(new LayoutFocusGainListener(this,linearLayout));
		cancelText.setOnFocusChangeListener(new LayoutFocusLossListener(this,linearLayout));
		cancelText.setOnClickListener(new ClassBtnDeleteListener(this,focusedButton));
		moveTopText.setOnClickListener(new ClassBtnMoveTopListener(this,focusedButton));
		moveBoxPopup.showAsDropDown(focusedButton, 0, -(int) (screenHeight * (408 / 1080.0)));
		moveTopText.setOnKeyListener(new MainBackKeyListener(this));
		cancelText.setOnKeyListener(new MainCancelKeyListener(this));
	}

	/**
	 * Re-adds the same ClassBtn objects to the cleared container and rebinds them to freshly read
	 * history, so the button count stays gameBtns.size(). The history must hold at least size-1
	 * entries, because button i reads entry i-1.
	 */
	public void refreshLayout(int focusIndex,boolean cancelAnim) {
		ValueAnimator animator;
		gameHistory = DbHelp.getGameHistoryViews(db);
		// Previous animators are cancelled first, so repeated long presses do not stack animations
		// on the same pictures.
		if(animators != null && animators.size() > 0){
			for (Animator anim : animators) {
				anim.cancel();
			}
		}
		gameContainer.removeAllViews();
		lastContainerId = gameContainerId;
		animators = new ArrayList();
		int row = 0;
		ClassBtn bt = null;
		for (int i = 0; i < gameBtns.size(); i++) {
			bt = (ClassBtn) gameBtns.get(i);
			gameContainer.addView(bt);
			bt.getGameTitle().setTextColor(getResources().getColor(R.color.theme_blue));
			if (i == 0) {
				bt.setNextFocusLeftId(nextGameBtnId);
				bt.getGamePic().setImageResource(language.equals("zh") ? R.drawable.wsm_icon : R.drawable.wsm_icon_eng);
				if(language.equals("zh")){
					bt.getGameTitle().setText("玩神马");
				}else{
					bt.getGameTitle().setText("wanshenma");
				}
				bt.setOpenFunction("wsm");
			} else {
				if (gameHistory != null && gameHistory.size() > 0) {
					bt.setGame_url(gameHistory.get(i - 1).getUrl());
					bt.setQuery_type(gameHistory.get(i - 1).getPlay());
					bt.setGameName(gameHistory.get(i - 1).getName());
					bt.getGameTitle().setText(language.equals("zh") ? gameHistory.get(i - 1).getName() : gameHistory.get(i - 1).getName_eng());
					bt.setOpenFunction(gameHistory.get(i - 1).getFunction());
					bt.setGameHistoryViews(gameHistory.get(i - 1));
					String icon = language.equals("zh") ? gameHistory.get(i - 1).getIcon() : gameHistory.get(i - 1).getIcon_eng();
					if (icon != null && !icon.equals("")) {
						bitmapUtils.display(bt.getGamePic(), ApiEndpoints.RESOURCE_URL + icon);
					}
				}
			}
			// The target button is focused and grows to 1.25. Every other button gets a 1.0 to 0.9
			// box animation over 1500 ms, with cancelAnim passed through.
			if(i == focusIndex){
				bt.requestFocus();
				animator = AnimationUtils.PicAnimationScale(bt.getGamePic(), 1.0f, 1.25f, 1.0f, 1.25f, 500);
			} else {
				animator = AnimationUtils.BoxAnimationScale(bt.getGamePic(),1.0f,0.9f,1500,cancelAnim);
			}
			if (focusIndex == 1 &&  i == 1) {
				bt.requestFocus();
				animator = AnimationUtils.PicAnimationScale(bt.getGamePic(),1.0f,1.25f,1.0f,1.25f,500);
			}
			animators.add(animator);
			if (i % 5 == 0 && i != 0) {
				row = i / 5;
			}
			// (gameBtns.size() - 1) / 5 is the last row index. It equals hisSize/5 from addGameRow
			// when the counts match.
			if (row == (gameBtns.size() - 1) / 5) {
				bt.setNextFocusDownId(nextGameBtnId);
			}
			if (i % 5 == 0) {
				bt.setNextFocusLeftId(nextGameBtnId);
			}
			if (i % 5 == 4) {
				bt.setNextFocusRightId(nextGameBtnId);
			}
			// In move mode the top row blocks upward focus, and the container's up focus points at
			// its own id.
			if(i/5 == 0 && cancelAnim){
				bt.setNextFocusUpId(nextGameBtnId);
				gameContainer.setNextFocusUpId(gameContainerId);
			}
			layoutParams = new FrameLayout.LayoutParams((int) (screenWidth * (407 / 1920.0)), (int) (screenHeight * (420 / 1080.0)));
			layoutParams.topMargin = 0;
			if (i / 5 == row) {
				if (i % 5 == 0)
					layoutParams.setMargins((int) (screenWidth * (15.0 / 5760.0f)),(int) (screenHeight * (280.0 * row / 1080.0)), 0, 0);
				else
					layoutParams.setMargins((int) (screenWidth * ((40.0 * (i - row*5) + (i - row*5) * 336.0) / 1920.0)),(int) (screenHeight * (280.0 * row / 1080.0)), 0, 0);
			}
			layoutParams.gravity = Gravity.LEFT;
			bt.setLayoutParams(layoutParams);
			nextGameBtnId++;
		}
	}


	/**
	 * Back closes the popup if it is showing. Otherwise it leaves long-press mode if active, and
	 * otherwise needs two presses within 2000 ms to exit: presses at 0 and 1500 ms finish the
	 * activity, while presses at 0 and 2500 ms just show the toast again.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(moveBoxPopup != null && moveBoxPopup.isShowing()){
				moveBoxPopup.dismiss();
				moveBoxPopup = null;
			}else{
				if (longPressed) {
					for (Animator anim : animators) {
						anim.cancel();
					}
					moveBoxActive = false;
					longPressed = false;
					return true;
				} else {
					if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
						ToastUtils.ShowToast(MainActivity.this.getApplicationContext(), "再按一次退出程序");
						lastBackPressTime = System.currentTimeMillis();
					} else {
						// The four static session flags are reset before finishing.
						AppUtils.sessionActive = false;
						AppUtils.sessionInitialized = false;
						AppUtils.sessionLoaded = false;
						AppUtils.sessionReady = false;
						finish();
					}
				}
			}
			// Back is always consumed, so the base class never handles it.
			return true;
		}
		return super.onKeyDown(keyCode, keyEvent);
	}

	/**
	 * The switch has only a default case, so every key event goes to the base class unchanged.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int action = event.getAction();
		int keyCode = event.getKeyCode();
		if (action == KeyEvent.ACTION_DOWN) {
			switch (keyCode) {
				default:
					break;
			}
		}

		return super.dispatchKeyEvent(event);
	}

	/**
	 * A network check runs unless both the downloaded APK file exists and the downloadApk
	 * preference is true. In that case the install dialog is shown instead, with update info
	 * rebuilt from preferences if none is held, its version defaulting to "0".
	 */
	private void checkAppUpdate(boolean update) {
		boolean downLoad = prefs.getBoolean("downloadApk", false);
		File apkFile = new File("/sdcard/tvgame/wanyihui.apk");
		if (!apkFile.exists() || !downLoad) {
			checkUpdate(update);
		} else {
			if(updateInfo == null){
				updateInfo = new AppUpdateInfo();
				updateInfo.version = prefs.getString("VersionNum","0");
				updateInfo.updateDesc = prefs.getString("UpdateInfo", "");
				updateInfo.updateDescEng = prefs.getString("UpdateInfo_eng", "");
			}
			DownLoadDialog.DownLoadApkTips(context,this, updateInfo);
		}
	}

	AppUpdateInfo updateInfo;
	/**
	 * Sends a POST with no body to the update URL. The callback receives this activity and the
	 * flag.
	 */
	private void checkUpdate(final Boolean appUpdateBool) {
		HttpUtils updateReq = new HttpUtils();
		updateReq.send(HttpMethod.POST, ApiEndpoints.UPDATE_URL, new UpdateCheckCallback(this,appUpdateBool));
	}

	@Override
	protected void onPause() {
		super.onPause();
		UmengStats.onPause(this);
		// Set on every pause, so each following resume rebuilds the game grid.
		AppUtils.refreshOnResume = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		UmengStats.onResume(this);
		if(AppUtils.refreshOnResume){
			// The old grid is removed before the rebuild, because addGameRow always creates a new
			// container with the same id. The rebuild rereads history, so moves or deletions show
			// up.
			root.removeView(gameContainer);
			addGameRow(nextBannerY,gameHistory);
		}
	}

	private FrameLayout bannerContainer;
	/**
	 * Creates the banner container, despite the method name: full width, pinned to the top-left
	 * and not focusable itself. It must exist before createBanner or buildV5Banner add to it.
	 */
	private void addGameContainer() {
		bannerContainer = new FrameLayout(context);
		bannerContainer.setId(bannerContainerId);
		bannerContainer.setFocusable(false);
		bannerContainer.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		layoutParams = new FrameLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
		bannerContainer.setLayoutParams(layoutParams);
		root.addView(bannerContainer);
	}
}
