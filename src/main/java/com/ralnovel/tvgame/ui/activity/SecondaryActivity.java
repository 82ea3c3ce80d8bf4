/*
 * Builds a game detail screen in code on top of an inflated root frame, sizing every view as a
 * fraction of the screen. initViews reads the request type and function from the intent and either
 * calls loadGame directly or runs LoadGameTask first. loadGame looks up the game record and calls
 * the add methods in a fixed order, because the buttons need packageName and the version codes set
 * beforehand. Clicking a screenshot tile opens a full-screen picture pager, and Back closes open
 * pagers one layer at a time. onResume reports play time to analytics when a report is pending,
 * and a package receiver is registered in onStart and removed in onStop.
 */
package com.ralnovel.tvgame.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.HttpHandler;
import com.umeng.analytics.MobclickAgent;
import com.ralnovel.common.net.ApiEndpoints;
import com.ralnovel.wifi.AppUtils;
import com.ralnovel.wifi.ToastUtils;
import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.BaseActivity;
import com.ralnovel.tvgame.ui.UmengStats;
import com.ralnovel.tvgame.ui.customviews.ClassBtninfo;
import com.ralnovel.tvgame.ui.dbview.GameInfo;
import com.ralnovel.tvgame.ui.scroll.Callback;
import com.ralnovel.tvgame.ui.utils.BUtils;
import com.ralnovel.tvgame.ui.utils.DbHelp;
import com.zhy.android.percent.support.PercentFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class SecondaryActivity extends BaseActivity
  implements View.OnClickListener, View.OnFocusChangeListener
{
  public static final int defaultImageResId = R.drawable.zbg_preload;
  /**
   * Static views and handlers live on the class rather than the instance, so a later
   * SecondaryActivity replaces what an earlier one stored.
   */
  private static ProgressBar loadingBar;
  private static ProgressBar loadingBarAlt;
  /**
   * Static copies of the action and update buttons, assigned when each button is built, so code
   * without an instance reference can reach them.
   */
  static Button mainActionButton;
  static Button updateButton;
  private static HttpHandler downloadHandler;
  /**
   * Shared image loader; initViews, addPicPager and addBigPictures each replace it, and each view
   * is loaded by whichever instance is current when it is displayed.
   */
  public static BitmapUtils bitmapUtils;
  public static Callback callback;
  Context activityContext;
  private PercentFrameLayout rootLayout;
  private FrameLayout.LayoutParams layoutParams;
  private ImageView headerImage;
  private ImageView dividerTop;
  private ImageView dividerBottom;
  private TextView titleView;
  private ImageView iconImage;
  private ViewPager bigPicPager;
  private int screenWidth;
  private int screenHeight;
  Button actionButton;
  Button updateActionButton;
  private String language;
  private String gameKey;
  /**
   * Fixed view ids for the views built in code; gameItemId is the exception, because
   * addScreenshots increments it once per tile.
   */
  private int dividerTopId = 3300;
  private int dividerBottomId = 3400;
  private int guideButtonId = 3600;
  private int titleId = 1000;
  private int actionButtonId = 1500;
  private int updateButtonId = 1501;
  private int iconId = 2000;
  private int bigPicPagerId = 2100;
  private int picPagerId = 2150;
  private int screenshotScrollId = 2500;
  private int gameItemId = 3000;
  private int gameItemLayoutId = 3500;
  private int briefId = 3100;
  private int bigPicPagerIdAlt = 3200;

  SharedPreferences prefs;

  private String queryType;
  private Button guideButton;

  DbUtils database;
  String gameFunction;
  GameInfo gameInfo;
  String packageName;
  long startTime;
  private long endTime;
  String newVersionCodeText;
  private int packageVersionCode;
  int newVersionCode = 0;
  private boolean loaded = false;

  /**
   * Read and cleared in onResume: when true, the next resume sends one play-time event measured
   * from startTime.
   */
  boolean pendingUsageReport = false;
  private InstallReceiver installReceiver;
  int sharedVersionCode = 0;

  /**
   * The lists below are filled by addBigPictures and addPicPager and handed to the pager adapters
   * through the activity reference.
   */
  String downloadMode = "download";
  ImageView picImage;
  ViewPager picPager;
  private boolean bigPicShown = false;
  ArrayList bigPicUrls;
  ArrayList bigPicViews;
  ArrayList picViews;
  boolean picPanelShown = false;
  ArrayList picUrls = null;
  private boolean flag = false;
  Handler handler = new SecondaryHandler(this);
  String tempName;

  /**
   * Downloads url into /sdcard/tvgame/ under fileName; progress and results go to a
   * DownloadCallback built with this activity and the same file name.
   */
  final void downloadFile(Context context, String url, String fileName)
  {
    HttpUtils httpUtils = new HttpUtils();

    // The handle is kept in a static field, so a second download overwrites the reference to the
    // first.
    downloadHandler = httpUtils.download(url, "/sdcard/tvgame/" + fileName, true, true, new DownloadCallback(this, fileName));
  }


  /**
   * Shows or hides a screenshot tile's shadow overlay; the view must be a ClassBtninfo or the cast
   * throws ClassCastException.
   */
  private void setShadowVisible(View view, boolean visible)
  {
    ClassBtninfo classBtnInfo = (ClassBtninfo)view;
    if (visible)
      classBtnInfo.getGamePicShadow().setVisibility(View.VISIBLE);
    else
      classBtnInfo.getGamePicShadow().setVisibility(View.INVISIBLE);
  }

  private void addTitle(GameInfo gameInfo)
  {
    this.titleView = new TextView(this.activityContext);
    this.titleView.setId(this.titleId);
    this.layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    this.layoutParams.gravity = Gravity.TOP;
    // Margins are screen fractions; on a 1920×1080 screen this is 80 px from the top and 680 px
    // from the left, which lines the title up with the brief and top divider.
    this.layoutParams.topMargin = ((int)(this.screenHeight * 0.07407407407407407D));
    this.layoutParams.leftMargin = ((int)(this.screenWidth * 0.3541666666666667D));
    this.titleView.setLayoutParams(this.layoutParams);
    this.titleView.setTextColor(Color.WHITE);
    // Only the exact value "zh" selects the Chinese name; any other language setting, including
    // the empty default, shows the English name.
    if (this.language.equals("zh"))
    {
      this.titleView.setText(gameInfo.getName());
    }
    else
    {
      this.titleView.setText(gameInfo.getName_eng());
    }
    // Text size is given in raw pixels from the screen height, for example 1080 × 0.0556 ≈ 60 px,
    // so it scales with the display rather than with density.
    this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(this.screenHeight * 0.05555555555555555D));
    this.rootLayout.addView(this.titleView);
  }

  /**
   * Adds a hidden full-screen shadow image and a hidden full-screen pager of pictureList images;
   * Back in onKeyDown hides both again when picPanelShown is set.
   */
  void addPicPager(ArrayList pictureList)
  {
    this.picImage = new ImageView(this);
    this.picImage.setId(2030);
    this.layoutParams = new FrameLayout.LayoutParams(this.screenWidth, this.screenHeight);
    this.layoutParams.gravity = Gravity.TOP;
    this.picImage.setLayoutParams(this.layoutParams);
    this.picImage.setImageResource(R.drawable.picshadow);
    this.rootLayout.addView(this.picImage);
    this.picImage.setVisibility(View.GONE);

    // Replaces the shared loader so these pictures use the zbg_preload placeholder.
    bitmapUtils = BUtils.initBitmapUtils(this.activityContext, R.drawable.zbg_preload);

    this.picPager = new ViewPager(this.activityContext);
    this.picPager.setId(this.picPagerId);
    this.layoutParams = new FrameLayout.LayoutParams(this.screenWidth, this.screenHeight);
    this.layoutParams.gravity = Gravity.TOP;
    this.picPager.setLayoutParams(this.layoutParams);
    this.picPager.setFocusable(true);
    this.picPager.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    this.picPager.setVisibility(View.GONE);
    this.rootLayout.addView(this.picPager);

    this.picViews = new ArrayList();

    for (int j = 0; j < pictureList.size(); ++j)
    {
      ImageView imageView = new ImageView(this.activityContext);
      // These entries are displayed as given, without the ApiEndpoints.RESOURCE_URL prefix that
      // the icon and screenshot loaders add.
      bitmapUtils.display(imageView, (String)pictureList.get(j));
      ToastUtils.Logi("hu" , "picList   "+pictureList.get(j));
      this.picViews.add(imageView);
    }

    // The adapter is created only after picViews is filled, so the pager starts with every page
    // built.
    this.picPager.setAdapter(new PicPagerAdapter(this));
  }

  /**
   * Picks the main button's label and background from the play type and the install or download
   * state, then wires its click to ActionClickListener.
   */
  private void addActionButton(final GameInfo gameInfo) {
    this.actionButton = new Button(this.activityContext);
    this.actionButton.setId(this.actionButtonId);
    this.actionButton.requestFocus();
    // On 1920×1080 the button is 256×108 px at left 1620, top 80; addUpdateButton uses the same
    // box, and the update button, added later, sits above this one.
    this.layoutParams = new FrameLayout.LayoutParams((int)(this.screenWidth * 0.13333333333333333D), (int)(this.screenHeight * 0.1D));
    this.layoutParams.gravity = Gravity.TOP;
    this.layoutParams.topMargin = ((int)(this.screenHeight * 0.07407407407407407D));
    this.layoutParams.leftMargin = ((int)(this.screenWidth * 0.84375D));
    this.actionButton.setLayoutParams(this.layoutParams);
    this.actionButton.setTextColor(Color.WHITE);
    this.actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(this.screenHeight * 0.027777777777777776D));
    mainActionButton = this.actionButton;
    // A play type other than "swf" or "apk" leaves the button with no text and no background from
    // these branches.
    if (gameInfo.getPlay().equals("swf")) {
      this.actionButton.setText("启动");
      this.actionButton.setBackgroundResource(R.drawable.playbtn_open);
    } else if (gameInfo.getPlay().equals("apk")) {
      // The local file name is the last URL segment; for example, ".../files/game.apk" gives
      // "game.apk".
      String[] str = gameInfo.getUrl().split("/");
      String file = str[(str.length - 1)];
      // An installed package wins over a finished download, so an installed game shows the launch
      // label even if its file is still on disk.
      if (AppUtils.IsExistApp(this.activityContext, this.packageName)) {
        this.actionButton.setBackgroundResource(R.drawable.playbtn_open);
        this.actionButton.setText("启动");
      } else if ((this.prefs.getBoolean("isdownloadCompleted" + this.gameFunction, false)) && (AppUtils.isFileExists(new File("/sdcard/tvgame/"), file))) {
        this.actionButton.setBackgroundResource(R.drawable.homebtnselector);
        this.actionButton.setText("安装");
      } else {
        this.actionButton.setText("下载");
        this.actionButton.setBackgroundResource(R.drawable.homebtnselector);
      }
    }
    this.actionButton.setOnClickListener(new ActionClickListener(this, gameInfo));
    this.rootLayout.addView(this.actionButton);
  }

  /**
   * The database key is the type prefix plus the function; if queryType is neither "swf" nor
   * "apk", gameKey keeps its earlier value, null on first use.
   */
  final void loadGame()
  {
    if (this.queryType.equals("swf"))
      this.gameKey = ("Flash" + this.gameFunction);
    else if (this.queryType.equals("apk")) {
      this.gameKey = ("Apk" + this.gameFunction);
    }
    this.gameInfo = DbHelp.getGameInfo(this.database, this.gameKey);
    String[] str;
    String file;
    // A missing record leaves the screen with only the inflated layout and no game views.
    if (this.gameInfo != null) {
      this.packageName = this.gameInfo.getPackagename();
      this.newVersionCodeText = this.gameInfo.getVersioncode();
      str = this.gameInfo.getUrl().split("/");
      file = str[(str.length - 1)];
      // Registers a static callback for this game's file before any button that can start a
      // download exists.
      setCallback(new SecondaryDownloadCallback(this, file));

      bitmapUtils.display(this.iconImage, ApiEndpoints.RESOURCE_URL + this.gameInfo.getIcon());

      // With no package name the installed version counts as 0.
      if ((this.packageName == null) || (this.packageName.equals("")))
        this.packageVersionCode = 0;
      else
        this.packageVersionCode = AppUtils.getAppVersionCode(this.activityContext, this.packageName);
      // An empty or missing version text counts as 0; a non-numeric one makes parseInt throw
      // NumberFormatException.
      if ((this.newVersionCodeText == null) || (this.newVersionCodeText.equals("")))
        this.newVersionCode = 0;
      else {
        this.newVersionCode = Integer.parseInt(this.newVersionCodeText);
      }

      // Starts the setting fetch on a background thread; the rest of the layout is built without
      // waiting for it.
      getStringByUrl(this.gameInfo.getSetting());

      addTitle(this.gameInfo);

      addBrief(this.gameInfo);

      // The buttons come after the version fields above are set, because both read packageName and
      // the version codes.
      addActionButton(this.gameInfo);

      addDividers();

      addGuideButton();

      addUpdateButton();

      addIcon(this.gameInfo);

      // Screenshots are added before big pictures, which replace the shared bitmap loader; each
      // tile's focus id indexes a page of the big-picture pager.
      addScreenshots(this.gameInfo);

      addBigPictures(this.gameInfo);
    }
  }

  private void addBrief(GameInfo gameInfo)
  {
    TextView briefView = new TextView(this.activityContext);
    briefView.setId(this.briefId);
    // Width is about 61% of the screen, 1165 px at 1920, and at most four lines are shown, with an
    // ellipsis at the end of the last.
    this.layoutParams = new FrameLayout.LayoutParams((int)(this.screenWidth * 0.6067708333333334D), FrameLayout.LayoutParams.WRAP_CONTENT);
    this.layoutParams.gravity = Gravity.TOP;
    this.layoutParams.topMargin = ((int)(this.screenHeight * 0.22037037037037038D));
    this.layoutParams.leftMargin = ((int)(this.screenWidth * 0.3541666666666667D));
    briefView.setLayoutParams(this.layoutParams);
    // Not focusable, so D-pad navigation skips the text.
    briefView.setFocusable(false);
    briefView.setEnabled(false);
    briefView.setEllipsize(TextUtils.TruncateAt.END);
    briefView.setSingleLine(false);
    briefView.setMaxLines(4);
    briefView.setTextColor(Color.WHITE);
    briefView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(0.03148148148148148D * this.screenHeight));
    if (this.language.equals("zh"))
      briefView.setText(gameInfo.getBrief());
    else
      briefView.setText(gameInfo.getBrief_eng());
    this.rootLayout.addView(briefView);
  }

  /**
   * Draws a short rule under the title and a full-width rule above the guide button; each is 3 px
   * high on a 1080-pixel-high screen.
   */
  private void addDividers()
  {
    this.dividerTop = new ImageView(this.activityContext);
    this.dividerTop.setId(this.dividerTopId);
    this.layoutParams = new FrameLayout.LayoutParams((int)(this.screenWidth * 0.6041666666666666D), (int)(this.screenHeight * 0.002777777777777778D));
    this.layoutParams.gravity = Gravity.TOP;
    this.layoutParams.topMargin = ((int)(this.screenHeight * 0.17314814814814813D));
    this.layoutParams.leftMargin = ((int)(this.screenWidth * 0.3541666666666667D));
    this.dividerTop.setLayoutParams(this.layoutParams);
    this.dividerTop.setImageResource(R.drawable.top_line);
    this.rootLayout.addView(this.dividerTop);

    this.dividerBottom = new ImageView(this.activityContext);
    this.dividerBottom.setId(this.dividerBottomId);
    this.layoutParams = new FrameLayout.LayoutParams((int)(this.screenWidth * 0.9166666666666666D), (int)(this.screenHeight * 0.002777777777777778D));
    this.layoutParams.gravity = Gravity.TOP;
    this.layoutParams.topMargin = ((int)(this.screenHeight * 0.8018518518518518D));
    this.layoutParams.leftMargin = ((int)(this.screenWidth * 0.041666666666666664D));
    this.dividerBottom.setLayoutParams(this.layoutParams);
    this.dividerBottom.setImageResource(R.drawable.bottom_line);
    this.rootLayout.addView(this.dividerBottom);
  }

  private void addIcon(GameInfo gameInfo)
  {
    ImageView imageView = new ImageView(this.activityContext);
    imageView.setId(this.iconId);
    this.layoutParams = new FrameLayout.LayoutParams((int)(this.screenWidth * 0.28072916666666664D), (int)(this.screenHeight * 0.30185185185185187D));
    this.layoutParams.gravity = Gravity.TOP;
    this.layoutParams.topMargin = ((int)(this.screenHeight * 0.07407407407407407D));
    this.layoutParams.leftMargin = ((int)(this.screenWidth * 0.041666666666666664D));
    imageView.setLayoutParams(this.layoutParams);
    // The bundled icon shows until the remote icon loads into the same view.
    imageView.setImageResource(R.drawable.wsm_icon);
    this.rootLayout.addView(imageView);

    if (this.language.equals("zh"))
      bitmapUtils.display(imageView, ApiEndpoints.RESOURCE_URL + gameInfo.getIcon());
    else
      bitmapUtils.display(imageView, ApiEndpoints.RESOURCE_URL + gameInfo.getIcon_eng());
  }

  /**
   * The guide button sits centered near the bottom, at left 850 and top 922 on 1920×1080, and its
   * clicks go to SecondaryPlayClickListener.
   */
  private void addGuideButton()
  {
    this.guideButton = new Button(this.activityContext);
    this.guideButton.setId(this.guideButtonId);
    this.guideButton.setFocusable(true);
    this.layoutParams = new FrameLayout.LayoutParams((int)(this.screenWidth * 0.13333333333333333D), (int)(this.screenHeight * 0.1D));
    this.layoutParams.gravity = Gravity.TOP;
    this.layoutParams.topMargin = ((int)(this.screenHeight * 0.8537037037037037D));
    this.layoutParams.leftMargin = ((int)(this.screenWidth * 0.4427083333333333D));
    this.guideButton.setLayoutParams(this.layoutParams);
    this.guideButton.setBackgroundResource(R.drawable.strategybtn);
    this.guideButton.setText("攻略");
    this.guideButton.setTextColor(Color.WHITE);
    this.guideButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(this.screenHeight * 0.027777777777777776D));
    this.rootLayout.addView(this.guideButton);
    this.guideButton.setOnClickListener(new SecondaryPlayClickListener(this));
  }

  /**
   * Parses the screenshot JSON for the current language; a malformed string is only logged,
   * leaving whatever URLs were read before the error.
   */
  private void addScreenshots(GameInfo gameInfo)
  {
    ArrayList screenshotUrls = new ArrayList();
    try
    {
      JSONArray screenshots;
      if (this.language.equals("zh"))
        screenshots = new JSONArray(gameInfo.getScreenshot());
      else
        screenshots = new JSONArray(gameInfo.getScreenshot_eng());
      for (int j = 0; j < screenshots.length(); ++j)
        screenshotUrls.add(screenshots.getString(j));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    // The horizontal scroller holds one inner frame, and the tiles are placed in that frame with
    // left margins instead of a row layout.
    HorizontalScrollView scrollView = new HorizontalScrollView(this.activityContext);
    scrollView.setHorizontalScrollBarEnabled(false);
    scrollView.setId(this.screenshotScrollId);
    scrollView.setFocusable(true);
    scrollView.setOnFocusChangeListener(this);
    scrollView.setOnClickListener(this);
    scrollView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    this.layoutParams = new FrameLayout.LayoutParams(this.screenWidth, (int)(this.screenHeight * 0.33240740740740743D));
    this.layoutParams.topMargin = ((int)(this.screenHeight * 0.44814814814814813D));
    scrollView.setLayoutParams(this.layoutParams);
    this.rootLayout.addView(scrollView);
    FrameLayout frameLayout = new FrameLayout(this.activityContext);
    frameLayout.setId(this.gameItemLayoutId);
    frameLayout.setFocusable(true);
    frameLayout.setOnFocusChangeListener(this);
    frameLayout.setOnClickListener(this);
    frameLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    this.layoutParams = new FrameLayout.LayoutParams(this.screenWidth, (int)(this.screenHeight * 0.33240740740740743D));
    frameLayout.setLayoutParams(this.layoutParams);
    scrollView.addView(frameLayout);

    int k = 0;
    // Only the first half of the URL list becomes tiles, for example 10 URLs give 5 tiles; the
    // list is expected to hold small and big pictures.
    for (int j = 0; j < screenshotUrls.size() / 2; ++j)
    {
      ClassBtninfo classBtnInfo = new ClassBtninfo(this.activityContext);
      classBtnInfo.setFocusable(true);
      classBtnInfo.setId(this.gameItemId);
      classBtnInfo.setOnFocusChangeListener(this);
      classBtnInfo.setOnClickListener(this);
      this.layoutParams = new FrameLayout.LayoutParams((int)(this.screenWidth * 0.3104166666666667D), (int)(this.screenHeight * 0.33240740740740743D));
      // Left margin is scaled from a 1920 design: 40 px gaps plus 608 px per earlier tile; on a
      // 1920 screen tile 1 starts at 80 + 608 = 688 px.
      this.layoutParams.setMargins((int)(this.screenWidth * ((40.0D * (j + 1) + j * 608) / 1920.0D)), 0, 0, 0);
      if (j == 4)
        classBtnInfo.setNextFocusRightId(this.gameItemId);
      String[] str = ((String)screenshotUrls.get(j)).split("/");
      String fileName = str[(str.length - 1)];
      // Only names containing "s" get a picture and a focus id; k counts just those tiles, so
      // focus ids run 0, 1, 2 without gaps and match big-picture pages in order.
      if (fileName.contains("s"))
      {
        bitmapUtils.display(classBtnInfo.getGamePic(), ApiEndpoints.RESOURCE_URL + screenshotUrls.get(j));
        classBtnInfo.setFocusId(k);
        ++k;
      }
      this.layoutParams.gravity = Gravity.LEFT;
      classBtnInfo.setLayoutParams(this.layoutParams);
      // Each tile gets the next id, 3000, 3001 and so on, which the right-focus link above relies
      // on.
      ++this.gameItemId;
      frameLayout.addView(classBtnInfo);
    }

  }

  private void addUpdateButton()
  {
    this.updateActionButton = new Button(this.activityContext);
    this.updateActionButton.setId(this.updateButtonId);
    updateButton = this.updateActionButton;
    this.layoutParams = new FrameLayout.LayoutParams((int)(this.screenWidth * 0.13333333333333333D), (int)(this.screenHeight * 0.1D));
    this.layoutParams.gravity = Gravity.TOP;
    this.layoutParams.topMargin = ((int)(this.screenHeight * 0.07407407407407407D));
    this.layoutParams.leftMargin = ((int)(this.screenWidth * 0.84375D));
    this.updateActionButton.setLayoutParams(this.layoutParams);
    // The last version code stored for this package; 0 when none was saved.
    this.sharedVersionCode = this.prefs.getInt("versioncode" + this.packageName, 0);
    String[] str = this.gameInfo.getUrl().split("/");
    String fileName = str[(str.length - 1)];

    ToastUtils.Logi("hu" , "packageVersionCode   "+this.packageVersionCode+"    newVersionCode   "+this.newVersionCode+"   sharedVersionCode   "+ this.sharedVersionCode);
    // Shown only for an installed app that is older than the record and not past the stored code;
    // for example, installed 3, new 5, stored 0 shows it, while stored 6 hides it.
    if ((AppUtils.IsExistApp(this.activityContext, this.packageName)) && (this.packageVersionCode < this.newVersionCode) && (this.sharedVersionCode <= this.newVersionCode)) {
      this.updateActionButton.setVisibility(View.VISIBLE);
      this.updateActionButton.setText("更新");
      if ((AppUtils.isFileExists(new File("/sdcard/tvgame/"), fileName)) && (this.prefs.getBoolean("isupdateCompleted" + this.packageName, false)) && (this.sharedVersionCode == this.newVersionCode))
        this.updateActionButton.setBackgroundResource(R.drawable.homebtnselector);
      else
        this.updateActionButton.setBackgroundResource(R.drawable.homebtnselector);
    }
    else
    {
      this.updateActionButton.setVisibility(View.GONE);
    }

    // The listener is set even when the button is hidden, so it is ready if other code makes the
    // button visible.
    this.updateActionButton.setOnClickListener(new UpdateClickListener(this, fileName));
    this.rootLayout.addView(this.updateActionButton);
  }

  /**
   * Builds a hidden full-screen pager from screenshot entries whose file names contain "b";
   * bigPicUrls and bigPicViews grow together, so index i names the same picture in both.
   */
  private void addBigPictures(GameInfo gameInfo)
  {
    // Replaces the loader set in initViews; only images displayed after this call use the
    // zbg_preload placeholder.
    bitmapUtils = BUtils.initBitmapUtils(this.activityContext, R.drawable.zbg_preload);

    this.bigPicPager = new ViewPager(this.activityContext);
    this.bigPicPager.setId(this.bigPicPagerId);
    this.layoutParams = new FrameLayout.LayoutParams(this.screenWidth, this.screenHeight);
    this.layoutParams.gravity = Gravity.TOP;
    this.bigPicPager.setLayoutParams(this.layoutParams);
    this.bigPicPager.setFocusable(true);
    this.bigPicPager.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    this.bigPicPager.setVisibility(View.GONE);
    this.rootLayout.addView(this.bigPicPager);
    this.bigPicUrls = new ArrayList();
    this.bigPicViews = new ArrayList();
    JSONArray screenshots;
    try {
      if (this.language.equals("zh"))
        screenshots = new JSONArray(gameInfo.getScreenshot());
      else
        screenshots = new JSONArray(gameInfo.getScreenshot_eng());
      for (int j = 0; j < screenshots.length(); ++j) {
        String[] str = screenshots.getString(j).split("/");
        String fileName = str[(str.length - 1)];
        if (fileName.contains("b")) {
          this.bigPicUrls.add(screenshots.getString(j));
          ImageView imageView = new ImageView(this.activityContext);
          bitmapUtils.display(imageView, ApiEndpoints.RESOURCE_URL + screenshots.getString(j));
          this.bigPicViews.add(imageView);
        }
      }
    }
    catch (JSONException e){
      e.printStackTrace();
    }

    this.bigPicPager.setAdapter(new BigPicPagerAdapter(this));
  }

  /**
   * Static, so the callback stays in place across activity instances until another game replaces
   * it.
   */
  public static void setCallback(Callback downloadCallback)
  {
    callback = downloadCallback;
  }

  public void bindListener()
  {
  }

  /**
   * rootLayout must be bound before loadGame runs, since every add method adds views to it and
   * loadGame loads the icon into iconImage.
   */
  public void findViews()
  {
    this.rootLayout = ((PercentFrameLayout)findViewById(R.id.secondaryFrame));
    this.headerImage = ((ImageView)findViewById(R.id.bgImage));
    this.iconImage = ((ImageView)findViewById(R.id.bgImagebetween));
  }

  public void getStringByUrl(String setting)
  {
    SettingFetchThread fetchThread = new SettingFetchThread(this, setting);
    fetchThread.start();
  }

  /**
   * Reads settings and screen size before loading, because every layout method uses language,
   * prefs and the screen dimensions.
   */
  public void initViews()
  {
    this.activityContext = this;
    this.prefs = PreferenceManager.getDefaultSharedPreferences(this.activityContext);
    this.language = this.prefs.getString("language", "");
    this.database = DbHelp.createDb(this.activityContext);
    bitmapUtils = BUtils.initBitmapUtils(this.activityContext, R.drawable.box_h5_preload);
    this.screenWidth = AppUtils.getScreenWidth(this.activityContext);
    this.screenHeight = AppUtils.getScreenHeight(this.activityContext);

    this.queryType = getIntent().getStringExtra("query_type");
    this.gameFunction = getIntent().getStringExtra("function");

    // This lookup uses the raw function value, not the prefixed key that loadGame builds; a null
    // result runs LoadGameTask with the query type instead of loading here.
    if (DbHelp.getGameInfo(this.database, this.gameFunction) == null) {
      new LoadGameTask(this).execute(new String[]{this.queryType});
    } else {
      loadGame();
    }
  }

  public void onBackPressed()
  {
    super.onBackPressed();
    finish();
  }

  /**
   * Opens the big-picture pager at the clicked tile's focus id; clicks on the scroll view and the
   * inner frame do nothing.
   */
  public void onClick(View view)
  {
    if ((view instanceof ClassBtninfo))
    {
      this.bigPicPager.setVisibility(View.VISIBLE);
      this.bigPicPager.requestFocus();
      this.bigPicPager.setCurrentItem(((ClassBtninfo)view).getFocusId());
      this.bigPicShown = true;
    }
  }

  /**
   * Only inflates the layout; the views are looked up and built by findViews and initViews.
   */
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.secondary_layout1);
  }

  protected void onDestroy()
  {
    super.onDestroy();
  }

  public void onFocusChange(View view, boolean hasFocus)
  {
    if ((view instanceof ClassBtninfo))
      setShadowVisible(view, hasFocus);
  }

  /**
   * Back closes one layer per press: the big-picture pager first, then the picture panel; only
   * when neither is shown does Back reach the default handling.
   */
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean result;
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if ((this.bigPicPager != null) && (this.bigPicShown)) {
        this.bigPicPager.setVisibility(View.GONE);
        this.bigPicShown = false;
        result = true;
      } else if ((this.picPager != null) && (this.picPanelShown)) {
        this.picPager.setVisibility(View.GONE);
        this.picImage.setVisibility(View.GONE);
        this.picPanelShown = false;
        result = true;
      } else {
        result = super.onKeyDown(keyCode, event);
      }
    } else {
      result = super.onKeyDown(keyCode, event);
    }
    return result;
  }

  protected void onPause() {
    super.onPause();
    UmengStats.onPause(this);
  }

  protected void onResume()
  {
    super.onResume();
    UmengStats.onResume(this);
    // Play time is reported in whole seconds; for example, 64,500 ms between startTime and resume
    // gives 64.
    if (this.pendingUsageReport) {
      this.endTime = System.currentTimeMillis();
      if (this.gameFunction != null) {
        HashMap map = new HashMap();
        // Apk games use an "apk"-prefixed event id, so their play time is counted apart from flash
        // games with the same function.
        if (this.queryType.equals("apk"))
          MobclickAgent.onEventValue(this, "apk" + this.gameFunction, map, (int)((this.endTime - this.startTime) / 1000L));
        else {
          MobclickAgent.onEventValue(this, this.gameFunction, map, (int)((this.endTime - this.startTime) / 1000L));
        }
      }
      this.pendingUsageReport = false;
    }
  }

  /**
   * A new receiver is made each time the activity starts and is unregistered in onStop, so
   * registrations stay paired across restarts.
   */
  protected void onStart()
  {
    super.onStart();
    this.installReceiver = new InstallReceiver(this);
    IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_PACKAGE_ADDED);
    filter.addAction("updatecompleted");
    // Because the filter declares the package scheme, an intent only matches it when it carries
    // package: data, and this applies to the custom action too.
    filter.addDataScheme("package");

    registerReceiver(this.installReceiver, filter);
  }

  protected void onStop()
  {
    super.onStop();
    if (this.installReceiver != null)
      unregisterReceiver(this.installReceiver);
  }
}
