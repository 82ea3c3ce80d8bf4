/*
 * Shows a themed zone screen whose record is looked up in the local database under "ZT" plus the
 * "function" intent extra. initViews reads the language preference and intent extras and opens the
 * database. It then either starts OtherZTLoadTask or calls populateZone directly when
 * AppUtils.dataLoaded is already set. populateZone sets a language-specific background, turns the
 * record's JSON box list into maps, and builds and binds V5 buttons from them. Focus changes on
 * those buttons play scale and slide animations, and clicks on "swf" buttons open
 * SecondaryActivity with that button's function and query type.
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

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.DbUtils;
import com.nineoldandroids.animation.ObjectAnimator;
import com.ralnovel.common.net.ApiEndpoints;
import com.ralnovel.wifi.AppUtils;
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

public class OtherZTActivity extends BaseActivity implements View.OnClickListener,
		View.OnFocusChangeListener {

	public static final int BACKGROUND_PIC_RES = R.drawable.zbg_preload;

	public static final int PLACEHOLDER_PIC_RES = R.drawable.box_v5_preload;

	/**
	 * Static, and replaced in initViews and twice in populateZone, so the drawable given to the
	 * most recent initBitmapUtils call is the one passed for later display calls.
	 */
	private static BitmapUtils bitmapUtils;

	private ImageView backgroundImage;
	private int screenWidth;
	private int screenHeight;
	private FrameLayout container;
	private FrameLayout.LayoutParams layoutParams;
	private SharedPreferences preferences;
	private ButtonLayoutFactory v5Drawer;
	/**
	 * Raw list from drawV5: entry 0 is the HorizontalScrollView, and each later entry i is the
	 * V5ClassBtn for boxItems entry i - 1.
	 */
	private ArrayList viewList;
	private Context context;
	private String language;

	String functionName;

	private NewViews zoneData;
	private String queryType;
	/**
	 * One HashMap per JSON box object, holding its eight string fields under the same keys as in
	 * the JSON.
	 */
	private ArrayList boxItems;
	private String zoneKey;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zt_layout); 
	}

	@Override
	public void findViews() {
		container = (FrameLayout) findViewById(R.id.container);
		backgroundImage = (ImageView) findViewById(R.id.ir_block_bg);
	}

	@Override
	public void bindListener() {

	}

	boolean shadowShown = false;

	@Override
	public void initViews() {
		// populateZone reads dbUtils, language and the views found by findViews, so these must be
		// set before it runs, whether it is called here or after the load task.
		context = this;
		preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		// Any value other than "zh", including the empty default, selects the *_eng background,
		// banner and name fields.
		language = preferences.getString("language",
				"");

		bitmapUtils = BUtils.initBitmapUtils(context,
				R.drawable.box_h5_preload);

		functionName = this.getIntent().getStringExtra("function");
		queryType = this.getIntent().getStringExtra("query_type");
		dbUtils = DbHelp.createDb(context);
		// Load the zone data first unless it is already available
		if (!AppUtils.dataLoaded)
			new OtherZTLoadTask(this).execute(queryType);
		else
			populateZone();

	}

	final void populateZone() {

		// For example, a "function" extra of "abc" looks up the record keyed "ZT" + "abc" =
		// "ZTabc"; a null record leaves the screen without background or buttons.
		zoneKey = "ZT" + functionName;
		zoneData = DbHelp.getNewGameList(dbUtils, zoneKey);

		v5Drawer = new ButtonLayoutFactory(context, this);
		screenWidth = AppUtils.getScreenWidth(context);
		screenHeight = AppUtils.getScreenHeight(context);

		if (zoneData != null) {

			bitmapUtils = BUtils.initBitmapUtils(context,
					BACKGROUND_PIC_RES);
			if (language.equals("zh"))
            {
            	bitmapUtils.display(
                        backgroundImage, ApiEndpoints.RESOURCE_URL+ zoneData.getZbg());
            }
            	else
            	{
            		bitmapUtils.display(
                            backgroundImage, ApiEndpoints.RESOURCE_URL+ zoneData.getZbg_eng());
            	}
			

			// Re-created with the box placeholder drawable after the background display call, so
			// the button images below are displayed through this second instance.
			bitmapUtils = BUtils.initBitmapUtils(context,
					PLACEHOLDER_PIC_RES);
			String boxs = zoneData.getBoxs();

			boxItems = new ArrayList();
			try {
				JSONArray dataArray = new JSONArray(boxs);
				HashMap infoItem = null;
				JSONObject data = null;
				String name = null;
				String banner = null;
				String query_type = null;
				String pic = null;
				String func = null;
				String banner_eng = null;
				String pic_eng = null;
				String name_eng = null;
				// getString throws JSONException when any of the eight keys is missing. Parsing
				// then stops at that object, keeping the earlier ones: if the third object lacks
				// "pic_eng", boxItems holds two entries and drawV5 is asked for two buttons.
				for (int i = 0; i < dataArray.length(); i++) {
					infoItem = new HashMap();
					data = dataArray.getJSONObject(i);
					name = data.getString("name");
					banner = data.getString("banner");
					query_type = data.getString("query_type");
					pic = data.getString("pic");
					func = data.getString("function");
					banner_eng = data.getString("banner_eng");
					pic_eng = data.getString("pic_eng");
					name_eng = data.getString("name_eng");

					infoItem.put("name", name);
					infoItem.put("banner", banner);
					infoItem.put("query_type", query_type);
					infoItem.put("pic", pic);
					infoItem.put("function", func);
					infoItem.put("banner_eng", banner_eng);
					infoItem.put("pic_eng", pic_eng);
					infoItem.put("name_eng", name_eng);
					boxItems.add(infoItem);

				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// Only the "V5" style builds views; any other style adds nothing to the container.
			if (zoneData.getStyle().equals("V5")) {
				viewList = v5Drawer.drawV5(boxItems.size(),
						340.0F);
				for (int i = 0; i < viewList.size(); i++) {
					if (i == 0) {
						HorizontalScrollView hsv = (HorizontalScrollView) viewList
								.get(i);
						// Only the scroll view at index 0 is added to the container here; the
						// buttons are configured but not added in this loop.
						container.addView(hsv);
					} else {
						V5ClassBtn gameBtn = (V5ClassBtn) viewList.get(i);
						gameBtn.setOpenFunction((String) ((HashMap) boxItems
								.get(i - 1)).get("function"));
						gameBtn.setBanner((String) ((HashMap) boxItems
								.get(i - 1)).get("banner"));
						gameBtn.setQuery_type((String) ((HashMap) boxItems
								.get(i - 1)).get("query_type"));
						gameBtn.setGameName((String) ((HashMap) boxItems
								.get(i - 1)).get("name"));
						if(language.equals("zh"))
						{
							bitmapUtils.display(gameBtn.getGamePic(),
									ApiEndpoints.RESOURCE_URL
									+ ((HashMap) boxItems
											.get(i - 1)).get("banner"));
							gameBtn.getGameTitle().setText(((String) ((HashMap) boxItems
									.get(i - 1)).get("name")));
						}
					else
					{
						bitmapUtils.display(gameBtn.getGamePic(),
								ApiEndpoints.RESOURCE_URL
								+ ((HashMap) boxItems
										.get(i - 1)).get("banner_eng"));
						gameBtn.getGameTitle().setText(((String) ((HashMap) boxItems
								.get(i - 1)).get("name_eng")));
					}
						gameBtn.getGameTitle().setTextColor(getResources().getColor(R.color.theme_blue));
						// The title size is one thirtieth of the screen height in pixels, for
						// example 1080 * 0.0333 = 36 px.
						gameBtn.getGameTitle().setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(screenHeight*0.03333333333333333 ));
						gameBtn.setOnFocusChangeListener(this);
						gameBtn.setOnClickListener(this);
					}
				}
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		UmengStats.onPause(OtherZTActivity.this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		UmengStats.onResume(OtherZTActivity.this);
	}

	@Override
	public void onClick(View view) {
		if (view instanceof V5ClassBtn) {
			V5ClassBtn gameBtn = (V5ClassBtn) view;
			// Buttons whose query type is anything other than "swf" do nothing when clicked.
			if (gameBtn.getQuery_type().equals("swf")) {
				Intent intent = new Intent(OtherZTActivity.this,
						SecondaryActivity.class);// 跳转到二级页面
				intent.putExtra("query_type", gameBtn.getQuery_type());
				intent.putExtra("function", gameBtn
						.getOpenFunction());// 传递参数
				startActivity(intent);
			}
		}

	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (view instanceof V5ClassBtn) {
			animateFocus(view, hasFocus);
		}
	}

	/**
	 * 控制游戏控件焦点变化的等效果，不需要对外接口
	 */
	private void animateFocus(View view, boolean hasFocus) {
		V5ClassBtn gameBtn = (V5ClassBtn) view;
		if (hasFocus) {
			// On focus the picture scales from 1.0 to 1.14 on both axes in 200 ms. The title
			// slides from 0 to screenHeight / 43.2 (about 25 px on a 1080-pixel screen) over 500
			// ms.
			ObjectAnimator anim = AnimationUtils.PicAnimationScale(gameBtn.getGamePic(),
					1.0f, 1.14f, 1.0f, 1.14f, 200);

			AnimationUtils.TextAnimationTranslation(gameBtn.getGameTitle(),
					0f, (int) (screenHeight * 0.023148148148148147), 500);
			anim.addListener(new OtherZTBtnAnimEndListener(this, gameBtn));
		} else {
			// On losing focus both motions run in reverse over 500 ms. Here an update listener is
			// attached instead of the end listener used when focus is gained.
			ObjectAnimator anim = AnimationUtils.PicAnimationScale(gameBtn.getGamePic(),
					1.14f, 1.0f, 1.14f, 1.0f, 500);
			AnimationUtils.TextAnimationTranslation(gameBtn.getGameTitle(),
					(int) (screenHeight * 0.023148148148148147), 0.0f, 500);
			anim.addUpdateListener(new OtherZTBtnAnimUpdateListener(this,
					gameBtn));
		}
	}

	DbUtils dbUtils;

}
