/*
 * Screen for the "new" category that shows a background image and a horizontal row of ClassBtn
 * tiles, built from the cached NewViews record. initViews reads the language, opens the database,
 * may start NewActivityLoadTask, and calls showNewGames when a record exists. showNewGames parses
 * the record's box JSON into one map per game, binds the maps to tiles from ButtonLayoutFactory
 * and gives the first tile focus. Focus changes scale the tile picture and move its title. Clicks
 * report an analytics event and open SecondaryActivity.
 */
package com.ralnovel.tvgame.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.DbUtils;
import com.umeng.analytics.MobclickAgent;
import com.ralnovel.common.net.ApiEndpoints;
import com.ralnovel.wifi.AppUtils;
import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.BaseActivity;
import com.ralnovel.tvgame.ui.UmengStats;
import com.ralnovel.tvgame.ui.anim.AnimationUtils;
import com.ralnovel.tvgame.ui.customviews.ClassBtn;
import com.ralnovel.tvgame.ui.dbview.NewViews;
import com.ralnovel.tvgame.ui.utils.BUtils;
import com.ralnovel.tvgame.ui.utils.DbHelp;
import com.ralnovel.tvgame.ui.views.ButtonLayoutFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    public final static int backgroundResId = R.drawable.box_backgroud;

    private ArrayList buttons;
    /**
     * One HashMap of string fields per box entry; entry i - 1 fills tile i.
     */
    private ArrayList boxList;
    private ButtonLayoutFactory viewFactory;

    private ImageView background;
    private ImageView placeholder;
    private FrameLayout container;
    private FrameLayout.LayoutParams containerParams;

    private int screenWidth;
    private int screenHeight;

    /**
     * Fixed view id given to the spacer ImageView that addPlaceholder creates.
     */
    private int placeholderId = 40000;

    /**
     * Static, and created twice in each showNewGames call: first with the screen background
     * drawable, then with the tile drawable.
     */
    public static BitmapUtils bitmapUtils;

    Context context;
    DbUtils db;

    private List gameList;
    private NewViews newViews;
    boolean loaded = false;
    private String language;
    private SharedPreferences prefs;

    final void showNewGames() {
        // The container is emptied and the background added back, so each call rebuilds the screen
        // from scratch.
        container.removeAllViews();
        container.addView(background);

        // Returns early with only the background view in place when no "new" record is cached.
        newViews = DbHelp.getNewGameList(db, "new");
        if (newViews == null) {
            return;
        }

        // This loader serves only the full-screen background; it is replaced before the tile
        // pictures load.
        bitmapUtils = BUtils.initBitmapUtils(context, backgroundResId);
        if (language.equals("zh")) {
            bitmapUtils.display(background, ApiEndpoints.RESOURCE_URL + newViews.getZbg());
        } else {
            // Any language other than "zh", including the empty default, uses the English
            // background.
            bitmapUtils.display(background, ApiEndpoints.RESOURCE_URL + newViews.getZbg_eng());
        }

        bitmapUtils = BUtils.initBitmapUtils(context, R.drawable.game_box_backgroud);

        String value = newViews.getBoxs();
        boxList = new ArrayList();
        JSONArray jSONArray;
        try {
            // Every key is read with getString, so an entry missing any of the eight fields
            // throws. boxList keeps the entries parsed before that entry, and the later ones are
            // dropped.
            jSONArray = new JSONArray(value);

            for (int i = 0; i < jSONArray.length(); i++) {
                HashMap<String, String> map = new HashMap<String, String>();
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String name = jSONObject.getString("name");
                String banner = jSONObject.getString("banner");
                String query_type = jSONObject.getString("query_type");
                String pic = jSONObject.getString("pic");
                String function = jSONObject.getString("function");
                String bannerEng = jSONObject.getString("banner_eng");
                String picEng = jSONObject.getString("pic_eng");
                String nameEng = jSONObject.getString("name_eng");
                map.put("name", name);
                map.put("banner", banner);
                map.put("query_type", query_type);
                map.put("pic", pic);
                map.put("function", function);
                map.put("banner_eng", bannerEng);
                map.put("pic_eng", picEng);
                map.put("name_eng", nameEng);
                boxList.add(map);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Grid layout factory
        viewFactory = new ButtonLayoutFactory(context, this);
        screenWidth = AppUtils.getScreenWidth(context);
        screenHeight = AppUtils.getScreenHeight(context);

        // Needs screenWidth and screenHeight, which are set just above. It is added before the
        // scroll view, so it is drawn beneath it.
        addPlaceholder();
        if (newViews.getStyle().equals("H5")) {
            // The fixed 740.0F does not scale with the screen, while the spacer height does; the
            // two are equal on a screen 1080 px high.
            buttons = viewFactory.drawH5_Hor(boxList.size(), 740.0F);

            for (int i = 0; i < buttons.size(); i++) {
                if (i == 0) {
                    // Load HorizontalScrollView
                    HorizontalScrollView hsv = (HorizontalScrollView) buttons.get(i);
                    container.addView(hsv);
                } else {
                    // Set data and listener to ClassBtn
                    ClassBtn classBtn = (ClassBtn) buttons.get(i);
                    classBtn.getGameTitle().setVisibility(View.VISIBLE);
                    // Tile i reads map i - 1 because index 0 of buttons is the scroll view.
                    classBtn.setOpenFunction((String) ((HashMap) boxList.get(i - 1)).get("function"));
                    classBtn.setBanner((String) ((HashMap) boxList.get(i - 1)).get("banner"));
                    classBtn.setQuery_type((String) ((HashMap) boxList.get(i - 1)).get("query_type"));
                    classBtn.setGameName((String) ((HashMap) boxList.get(i - 1)).get("name"));
                    if (language.equals("zh")) {
                        bitmapUtils.display(classBtn.getGamePic(), ApiEndpoints.RESOURCE_URL + ((HashMap) boxList.get(i - 1)).get("pic"));
                        classBtn.getGameTitle().setText((String) ((HashMap) boxList.get(i - 1)).get("name"));
                    } else {
                        bitmapUtils.display(classBtn.getGamePic(), ApiEndpoints.RESOURCE_URL + ((HashMap) boxList.get(i - 1)).get("pic_eng"));
                        classBtn.getGameTitle().setText((String) ((HashMap) boxList.get(i - 1)).get("name_eng"));
                    }
                    classBtn.getGameTitle().setTextColor(getResources().getColor(R.color.white));
                    // The title size is one thirtieth of the screen height in pixels, 36 px on a
                    // screen 1080 px high.
                    classBtn.getGameTitle().setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (screenHeight * 0.03333333333333333));
                    // The analytics id is "1_" plus the tile index, for example "1_3" for the
                    // third tile; onClick sends it.
                    classBtn.setUmengId("1_" + i);
                    classBtn.setOnFocusChangeListener(this);
                    classBtn.setOnClickListener(this);
                    if (i == 1) {
                        // The focus listener is already set, so the first tile's focus animation
                        // runs as it takes focus.
                        classBtn.requestFocus();
                    }
                }
            }
        }
    }

    /**
     * On focus the picture grows to 1.25 and the title moves down by 1/108 of the screen height.
     * On focus loss the shadow is hidden, both changes are reversed over 500 ms and the title
     * turns white again.
     */
    private void animateFocus(View view, boolean focused) {

        ClassBtn button = (ClassBtn) view;
        if (focused) {
            AnimationUtils.PicAnimationScale(button.getGamePic(), 1f, 1.25f, 1f, 1.25f, 200);
            AnimationUtils.TextAnimationTranslation(button.getGameTitle(), 0, (int) (screenHeight * 0.009259259259259259), 500);

            // NewActivityBtnAnimEndListener is tied to this second scale animator and runs when it
            // ends.
            AnimationUtils.PicAnimationScale(button.getGamePic(), 1f, 1.25f, 1f, 1.25f, 200).addListener(new NewActivityBtnAnimEndListener(this, button));
        } else {
            button.getGamePicShadow().setVisibility(View.GONE);
            AnimationUtils.PicAnimationScale(button.getGamePic(), 1.25f, 1f, 1.25f, 1f, 500);
            AnimationUtils.TextAnimationTranslation(button.getGameTitle(), (int) (screenHeight * 0.009259259259259259), 0, 500);
            button.getGameTitle().setTextColor(getResources().getColor(R.color.white));
        }
    }


    private void addPlaceholder() {
        placeholder = new ImageView(context);
        placeholder.setId(placeholderId);
        // Full screen width and 0.685 of the height: a screen 1080 px high gives a spacer 740 px
        // high.
        containerParams = new FrameLayout.LayoutParams(screenWidth, (int) (screenHeight * 0.6851851851851852));
        containerParams.gravity = Gravity.LEFT;
        placeholder.setLayoutParams(containerParams);
        container.addView(placeholder);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if (view instanceof ClassBtn) {
            HashMap<String, String> map = new HashMap<String, String>();
            // Sent straight to MobclickAgent, so UmengStats.setEnabled(false) does not suppress
            // it; the map is empty and the value is 0.
            MobclickAgent.onEventValue(this, ((ClassBtn) view).getUmengId(), map, 0);
            intent = new Intent(this, SecondaryActivity.class);
            intent.putExtra("query_type", ((ClassBtn) view).getQuery_type());
            intent.putExtra("function", ((ClassBtn) view).getOpenFunction());
            startActivity(intent);
        }
    }

    @Override
    public void findViews() {
        container = (FrameLayout) findViewById(R.id.frameLayout);
        background = (ImageView) findViewById(R.id.background);
    }

    @Override
    public void bindListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new);
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        if (view instanceof ClassBtn) {
            this.animateFocus(view, focused);
        }
    }

    @Override
    public void initViews() {

        context = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        language = prefs.getString("language", "");
        db = DbHelp.createDb(context);
        // The load task starts only while AppUtils.needNewLoad is false; ViewsLoadTask sets that
        // flag to false after a successful "new" fetch.
        if (!AppUtils.needNewLoad) {
            new NewActivityLoadTask(this).execute("new");
        }
        // Read here only to check that a cached record exists; showNewGames reads it again itself.
        newViews = DbHelp.getNewGameList(db, "new");
        if (newViews != null) {
            showNewGames();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmengStats.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengStats.onPause(this);
    }
}
