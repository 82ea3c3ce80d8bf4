/*
 * Shows one zone screen. It reads the function extra, loads the matching NewViews row from the
 * local database, sets the background in the chosen language, and builds a row of V5ClassBtn
 * buttons from the row's box JSON. Focus changes animate a button's picture and title. Clicks log
 * an analytics event, then open SecondaryActivity for swf or apk items or OtherZTActivity for view
 * items. initViews uses container and bgImage, so findViews must run before it.
 */
package com.ralnovel.tvgame.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.umeng.analytics.MobclickAgent;
import com.ralnovel.common.net.ApiEndpoints;
import com.ralnovel.wifi.AppUtils;
import com.ralnovel.wifi.ToastUtils;
import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.BaseActivity;
import com.ralnovel.tvgame.ui.UmengStats;
import com.ralnovel.tvgame.ui.anim.AnimationUtils;
import com.ralnovel.tvgame.ui.customviews.V5ClassBtn;
import com.ralnovel.tvgame.ui.dbview.NewViews;
import com.ralnovel.tvgame.ui.utils.BUtils;
import com.ralnovel.tvgame.ui.utils.DbHelp;
import com.ralnovel.tvgame.ui.views.ButtonLayoutFactory;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZTActivity extends BaseActivity implements
		View.OnFocusChangeListener, View.OnClickListener {

	/**
	 * Holds the views returned by drawV5. Index 0 is the scroll container, and index i >= 1 is the
	 * button for boxList entry i - 1.
	 */
	private ArrayList btnViews;
	private Context context;

	public static final int boxPlaceholderRes = R.drawable.box_v5_preload;
	public static final int zbgPlaceholderRes = R.drawable.zbg_preload;
	/**
	 * Static, and reassigned in initViews: first with the background placeholder, then with the
	 * box placeholder for the buttons.
	 */
	private static com.lidroid.xutils.BitmapUtils bitmapUtils;
	private com.lidroid.xutils.DbUtils db;
	private NewViews newViews;
	/**
	 * One HashMap per box entry, keyed by the JSON field names.
	 */
	private ArrayList boxList;
	private String function;
	private FrameLayout.LayoutParams layoutParams;
	private int screenWidth, screenHeight;

	private FrameLayout container;
	private ImageView bgImage;
	private String language;
	private SharedPreferences prefs;

	private ButtonLayoutFactory v5Drawer;

	/**
	 * Gaining focus scales the picture from 1.00 to 1.14 over 200 ms and slides the title down;
	 * losing focus reverses both over 500 ms. The title offset is screenHeight times
	 * 0.023148148148148147, truncated, for example 12 px on a 540 px tall screen. The end listener
	 * is attached only on gain and the update listener only on loss.
	 */
	private void animateBtn(View view, boolean hasFocus) {
		V5ClassBtn btn = (V5ClassBtn) view;
		ObjectAnimator picAnim;
		if (hasFocus) {
			picAnim = AnimationUtils.PicAnimationScale(btn.getGamePic(), 1.00F,
					1.14f, 1.00F, 1.14f, 200);
			AnimationUtils.TextAnimationTranslation(btn.getGameTitle(), 0,
					(int) (screenHeight * 0.023148148148148147), 500);
			picAnim.addListener(new ZTBtnAnimEndListener(this, btn));
		} else {
			picAnim = AnimationUtils.PicAnimationScale(btn.getGamePic(), 1.14f,
					1.00f, 1.14f, 1.00f, 500);
			AnimationUtils.TextAnimationTranslation(btn.getGameTitle(),
					(int) (screenHeight * 0.023148148148148147), 0, 500);
			picAnim.addUpdateListener(new ZTBtnAnimUpdateListener(this, btn));
		}
	}

	/**
	 * Starts false, and nothing in this class changes it.
	 */
	boolean shadowShown = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zt_layout);
		ToastUtils.Logi("hu", "secondaryActivity onCreate");
	}

	@Override
	public void findViews() {
		container = (FrameLayout) findViewById(R.id.containerFrameView);
		bgImage = (ImageView) findViewById(R.id.bg_imageView);
	}

	@Override
	public void initViews() {
		// language is "" when nothing was saved. Only "zh" selects the Chinese branches below, so
		// an empty value takes the English ones.
		context = this;
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		language = prefs.getString("language", "");
		bitmapUtils = BUtils.initBitmapUtils(context, zbgPlaceholderRes);
		// function is the key passed in the launching intent. If getNewGameList returns null, the
		// screen shows only its layout.
		function = this.getIntent().getStringExtra("function");
		db = DbHelp.createDb(context);
		newViews = DbHelp.getNewGameList(db, function);
		v5Drawer = new ButtonLayoutFactory(context, this);
		screenWidth = AppUtils.getScreenWidth(context);
		screenHeight = AppUtils.getScreenHeight(context);
		if (newViews != null) {
			// Background image in the chosen language
			if (language.equals("zh")) {
				bitmapUtils.display(bgImage, ApiEndpoints.RESOURCE_URL + newViews.getZbg());
			} else {
				bitmapUtils.display(bgImage, ApiEndpoints.RESOURCE_URL
						+ newViews.getZbg_eng());
			}
			// The box images use their own placeholder
			bitmapUtils = BUtils.initBitmapUtils(context, boxPlaceholderRes);
			String boxs = newViews.getBoxs();
			boxList = new ArrayList();
			// getString throws for any missing key, including the _eng fields. The first
			// incomplete box therefore ends parsing: boxes parsed before it remain and later ones
			// are dropped.
			try {
				JSONArray boxArray = new JSONArray(boxs);
				for (int i = 0; i < boxArray.length(); i++) {
					HashMap boxItem = new HashMap();
					JSONObject object = boxArray.getJSONObject(i);
					String name = object.getString("name");
					String banner = object.getString("banner");
					String query_type = object.getString("query_type");
					String pic = object.getString("pic");
					String function = object.getString("function");
					String banner_eng = object.getString("banner_eng");
					String pic_eng = object.getString("pic_eng");
					String name_eng = object.getString("name_eng");
					boxItem.put("name", name);
					boxItem.put("banner", banner);
					boxItem.put("query_type", query_type);
					boxItem.put("pic", pic);
					boxItem.put("function", function);
					boxItem.put("banner_eng", banner_eng);
					boxItem.put("pic_eng", pic_eng);
					boxItem.put("name_eng", name_eng);
					boxList.add(boxItem);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// Buttons are built only for style V5; any other style leaves the container empty.
			if (newViews.getStyle().equals("V5")) {
				// The first view is the scroll container, the rest are the buttons
				btnViews = v5Drawer
						.drawV5(boxList.size(), 340.0F);
				// Button i takes its data from boxList entry i - 1, so button 1 shows box 0.
				for (int i = 0; i < btnViews.size(); i++) {
					if (i == 0) {
						HorizontalScrollView scrollView = (HorizontalScrollView) btnViews
								.get(i);
						container.addView(scrollView);
					} else {
						V5ClassBtn btn = (V5ClassBtn) btnViews.get(i);
						btn.setOpenFunction((String) (((HashMap) boxList
								.get(i - 1)).get("function")));
						btn.setBanner((String) (((HashMap) boxList.get(i - 1))
								.get("banner")));
						btn.setQuery_type(((String) ((HashMap) boxList
								.get(i - 1)).get("query_type")));
						btn.setGameName((String) (((HashMap) boxList.get(i - 1))
								.get("name")));

						if (language.equals("zh")) { // Chinese
							bitmapUtils.display(
									btn.getGamePic(),
									ApiEndpoints.RESOURCE_URL
											+ ((HashMap) boxList
													.get(i - 1)).get("banner"));
							btn.getGameTitle().setText(
									(String) ((HashMap) boxList.get(i - 1))
											.get("name"));
						} else { // English
							bitmapUtils
									.display(
											btn.getGamePic(),
											ApiEndpoints.RESOURCE_URL
													+ ((HashMap) boxList
															.get(i - 1))
															.get("banner_eng"));
							btn.getGameTitle().setText(
									(String) ((HashMap) boxList.get(i - 1))
											.get("name_eng"));
						}
						btn.getGameTitle().setTextColor(
								getResources().getColor(R.color.theme_blue));
						// The text size is one thirtieth of the screen height in pixels,
						// truncated, for example 33 px on a 1000 px tall screen.
						btn.getGameTitle().setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (0.03333333333333333 * screenHeight));
						// Umeng id: last character of the function plus the index
						btn.setUmengId(btn.getOpenFunction().substring(
								btn.getOpenFunction().length() - 1)
								+ "_" + i);
						// The activity itself handles both focus and clicks for every button.
						btn.setOnFocusChangeListener(this);
						btn.setOnClickListener(this);
					}
				}
			}

		}
	}

	/**
	 * Empty, because listeners are attached per button in initViews.
	 */
	@Override
	public void bindListener() {

	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		// Only V5ClassBtn views animate; other views that gain focus are ignored.
		if (view instanceof V5ClassBtn) {
			animateBtn(view, hasFocus);
		}
	}

	@Override
	public void onClick(View view) {
		if (view instanceof V5ClassBtn) {
			// Logs an analytics event under the button's id, with an empty attribute map and value
			// 0, before navigating.
			HashMap map = new HashMap();
			MobclickAgent.onEventValue(this,
					((V5ClassBtn) view).getUmengId(), map, 0);
			V5ClassBtn btn = (V5ClassBtn) view;
			// swf and apk items open SecondaryActivity, view items open OtherZTActivity, and any
			// other query_type only logs the event. Both intents carry query_type and the button's
			// function.
			if (btn.getQuery_type().equals("swf")
					|| btn.getQuery_type().equals("apk")) {
				Intent i = new Intent(ZTActivity.this, SecondaryActivity.class);
				i.putExtra("query_type", btn.getQuery_type());
				i.putExtra("function", btn.getOpenFunction());
				startActivity(i);
			} else if (btn.getQuery_type().equals("view")) {
				Intent i = new Intent(ZTActivity.this, OtherZTActivity.class);
				i.putExtra("query_type", btn.getQuery_type());
				i.putExtra("function", btn.getOpenFunction());
				startActivity(i);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The UmengStats calls are paired: onResume here and onPause in onPause.
		UmengStats.onResume(this);
		ToastUtils.Logi("hu", "secondaryActivity onResume");
	}

	@Override
	protected void onPause() {
		super.onPause();
		UmengStats.onPause(this);
	}
}
