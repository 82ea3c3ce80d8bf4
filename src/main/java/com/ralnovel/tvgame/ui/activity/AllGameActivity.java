/*
 * Game hall screen that lists every cached game as a vertical grid of ClassBtn tiles inside a
 * ScrollView. initViews opens the database, reads the language preference, may start
 * AllGameLoadTask, and then calls showGames to build the tiles from DbHelp data. Rows are five
 * tiles wide. Only tiles whose index lies between firstIndex and lastIndex are shown, and D-pad up
 * and down shift that window by one row, using the focusRow that the focus handler sets. Clicking
 * a tile opens SecondaryActivity with the tile's query type and function.
 */
package com.ralnovel.tvgame.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ScrollView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.DbUtils;
import com.nineoldandroids.animation.ObjectAnimator;
import com.ralnovel.common.net.ApiEndpoints;
import com.ralnovel.wifi.AppUtils;
import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.BaseActivity;
import com.ralnovel.tvgame.ui.UmengStats;
import com.ralnovel.tvgame.ui.anim.AnimationUtils;
import com.ralnovel.tvgame.ui.customviews.ClassBtn;
import com.ralnovel.tvgame.ui.dbview.GameList;
import com.ralnovel.tvgame.ui.dbview.NewViews;
import com.ralnovel.tvgame.ui.utils.BUtils;
import com.ralnovel.tvgame.ui.utils.DbHelp;
import com.ralnovel.tvgame.ui.views.ButtonLayoutFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏大厅 ScrollView
 */
public class AllGameActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Drawable resource passed to BUtils.initBitmapUtils when the image loader is created.
     */
    public final static int backgroundResId = R.drawable.game_box_backgroud;

    private ScrollView scrollView;

    private ButtonLayoutFactory viewFactory;

    private int screenWidth;
    private int screenHeight;
    /**
     * Overwritten in showGames with the number of games read from the database.
     */
    private int gameCount = 10;

    /**
     * Static, so it is shared by every instance and replaced on each initViews.
     */
    public static BitmapUtils bitmapUtils;

    Context context;
    DbUtils db;

    private List gameList;
    private NewViews newViews;
    boolean shadowShown = false;
    private ArrayList buttons;
    private ArrayList buttonList;
    private String language;
    private SharedPreferences prefs;
    /**
     * Inclusive range of tile indices kept visible; 1 to 40 covers the first eight rows of five.
     */
    private int firstIndex = 1;
    private int lastIndex = 40;
    /**
     * Row of the focused tile, set in animateFocus and reset to baseRow after each scroll step.
     */
    private int focusRow = 0;
    private int baseRow=0;
    /**
     * Set in showGames to i / 5 at each fifth tile, so it ends as the page of the last full row
     * start.
     */
    private int currentPage=0;

    /**
     * 默认 ScrollView
     */
    final void showGames() {
        // Cleared first so a second call does not stack another grid.
        scrollView.removeAllViews();
        gameList = DbHelp.getGameList(db);
        // With no games, or no "Allgame" view record, the ScrollView stays empty.
        if (gameList == null || gameList.size() == 0) {
            return;
        }
        newViews = DbHelp.getNewGameList(db, "Allgame");
        if (newViews == null) {
            return;
        }
        gameCount = gameList.size();
        screenWidth = AppUtils.getScreenWidth(context);
        screenHeight = AppUtils.getScreenHeight(context);
        viewFactory = new ButtonLayoutFactory(context, this);
        // Only the "H5" style builds tiles; any other style leaves the view empty.
        if (newViews.getStyle().equals("H5")) {
            // The loop treats index 0 as the container view and indices 1 through gameCount as
            // tiles, so tile i shows game i - 1.
            buttons = viewFactory.drawH5_Ver(gameCount, 0, firstIndex, lastIndex);
            for (int i = 0; i < buttons.size(); i++) {
                // For example, i = 5, 10 and 15 set currentPage to 1, 2 and 3.
                if (i % 5 == 0&&i!=0) {
                    currentPage=i/5;
                }

                if (i == 0) {

                    scrollView.addView((View) buttons.get(i));

                } else {
                    GameList game = (GameList) gameList.get(i - 1);
                    ClassBtn gameBtn = (ClassBtn) buttons.get(i);
                    gameBtn.getGameTitle().setVisibility(View.VISIBLE);
                    gameBtn.setOpenFunction(game.getFunction());
                    gameBtn.setBanner(game.getBanner());
                    gameBtn.setQuery_type(game.getQuery_type());
                    gameBtn.setGameName(game.getName());
                    // Any language other than "zh", including the empty default, uses the English
                    // name and picture.
                    if (language.equals("zh")) {
                        gameBtn.getGameTitle().setText(game.getName());
                        bitmapUtils.display(gameBtn.getGamePic(), ApiEndpoints.RESOURCE_URL + game.getPic());
                    } else {
                        gameBtn.getGameTitle().setText(game.getName_eng());
                        bitmapUtils.display(gameBtn.getGamePic(), ApiEndpoints.RESOURCE_URL + game.getPic_eng());
                    }
                    gameBtn.getGameTitle().setTextColor(getResources().getColor(R.color.white));

                    gameBtn.setOnClickListener(this);
                    gameBtn.setOnFocusChangeListener(this);
                    // At first tiles 1 through 40 are visible; tile 41 and later are INVISIBLE,
                    // which keeps their layout space.
                    if (i >= firstIndex && i <= lastIndex) {
                        gameBtn.setVisibility(View.VISIBLE);

                    } else {
                        gameBtn.setVisibility(View.INVISIBLE);
                    }

                }
            }
        }


    }

    /**
     * On focus the picture grows to 1.25 and the title moves down. On focus loss both are reversed
     * over 500 ms.
     */
    private void animateFocus(View view, boolean focused) {

        ClassBtn button = (ClassBtn) view;
        if (focused) {
            // Five tiles per row: focusId 12 gives row 2, which the key handler reads to decide
            // whether to scroll.
            focusRow = button.getFocusId() / 5;
            AnimationUtils.PicAnimationScale(button.getGamePic(), 1f, 1.25f, 1f, 1.25f, 200);
            // The shift is 1/108 of the screen height, for example 10 px on a screen 1080 px high.
            AnimationUtils.TextAnimationTranslation(button.getGameTitle(), 0, (int) (screenHeight * 0.009259259259259259), 500);

            // The end listener is attached to this second scale animator, so it runs when this
            // animator finishes.
            AnimationUtils.PicAnimationScale(button.getGamePic(), 1f, 1.25f, 1f, 1.25f, 200).addListener(new AllGameBtnAnimEndListener(this, button));
        } else {
            ObjectAnimator animator = AnimationUtils.PicAnimationScale(button.getGamePic(), 1.25f, 1f, 1.25f, 1f, 500);
            AnimationUtils.TextAnimationTranslation(button.getGameTitle(), (int) (screenHeight * 0.009259259259259259), 0, 500);
            // The update listener receives every frame of the shrink animation for this button.
            animator.addUpdateListener(new AllGameBtnAnimUpdateListener(this, button));
        }
    }

    //处理按键事件
    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {

        int keyCode = keyEvent.getKeyCode();
        // Only ACTION_DOWN events move the window; all other actions go straight to the default
        // dispatch.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return super.dispatchKeyEvent(keyEvent);
        }

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // Scrolls up when the window's last row is more than four rows below focus:
                // lastIndex 40 is row 8, so focusRow 3 qualifies (8 - 3 = 5).
                if (buttons != null && lastIndex / 5 - focusRow > 4) {
                    // The guard keeps firstIndex at 1 or more: 6 becomes 1, but 1 stays 1.
                    if (firstIndex > 5) {
                        firstIndex = firstIndex - 5;
                    }
                    // lastIndex drops by one row only when the focused row is 3 or more.
                    if (focusRow >= 3) {
                        lastIndex = lastIndex - 5;
                    }

                    for (int i = 0; i < buttons.size(); i++) {
                        if (i != 0) {
                            ClassBtn classBtn = (ClassBtn) buttons.get(i);
                            if (i >= firstIndex && i <= lastIndex) {
                                classBtn.setVisibility(View.VISIBLE);

                            } else {
                                // Tiles outside the window become GONE, which frees their space,
                                // unlike the INVISIBLE used in showGames.
                                classBtn.setVisibility(View.GONE);
                            }
                        }

                    }

                    // Resetting to baseRow blocks a second scroll until focus lands on a tile and
                    // animateFocus sets the row again.
                    focusRow = baseRow;
                }

                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // Scrolls down when focus is more than three rows below the window's first row:
                // firstIndex 1 is row 0, so focusRow 4 qualifies and moves the window to 6 through
                // 45.
                if (buttons != null && focusRow > baseRow && (focusRow - firstIndex / 5) > 3) {
                    if (focusRow >= 3) {
                        firstIndex = firstIndex + 5;
                        lastIndex = lastIndex + 5;
                    }
                    for (int i = 0; i < buttons.size(); i++) {

                        if (i != 0) {
                            ClassBtn classBtn = (ClassBtn) buttons.get(i);
                            if (i >= firstIndex && i <= lastIndex) {
                                classBtn.setVisibility(View.VISIBLE);

                            } else {
                                classBtn.setVisibility(View.GONE);
                            }
                            // Tiles past lastIndex need no update; the loop stops after hiding the
                            // first tile beyond the window.
                            if (i > lastIndex) {
                                break;
                            }
                        }

                    }

                    focusRow = baseRow;
                }
                break;
            default:
                break;
        }
        // Called after the window update, so normal focus navigation still handles the key.
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if (view instanceof ClassBtn) {
            // The tile's query type and open function travel to SecondaryActivity as extras.
            intent = new Intent(this, SecondaryActivity.class);
            intent.putExtra("query_type", ((ClassBtn) view).getQuery_type());
            intent.putExtra("function", ((ClassBtn) view).getOpenFunction());
            startActivity(intent);
        }
    }

    @Override
    public void findViews() {
        scrollView = (ScrollView) findViewById(R.id.activity_allgames_scrollview);
    }

    @Override
    public void bindListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the layout; views and data are set up in findViews and initViews.
        setContentView(R.layout.activity_allgames);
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
        db = DbHelp.createDb(context);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        language = prefs.getString("language", "");
        // AllGameLoadTask starts only while AppUtils.needAllGameLoad is false. The grid below is
        // drawn from whatever the database already holds.
        if (!AppUtils.needAllGameLoad) {
            new AllGameLoadTask(this).execute("allgame");
        }
        // Must be created before showGames, which uses it to load each tile's picture.
        bitmapUtils = BUtils.initBitmapUtils(context, backgroundResId);
        showGames();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Session tracking is forwarded only while UmengStats is enabled.
        UmengStats.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengStats.onPause(this);
    }
}
