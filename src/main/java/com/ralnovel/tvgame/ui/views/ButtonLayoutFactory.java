/*
 * Builds the view trees for the launcher's game buttons: three horizontally scrolling single rows
 * and one five-column grid. Each button sits in a FrameLayout and is placed by its left and top
 * margins. Every draw method returns an untyped ArrayList whose element 0 is the outer container
 * (scroll view or page layout), followed by the buttons in creation order; the caller attaches
 * element 0 to its own layout. Container IDs are fixed and repeat on every call. The button ID
 * counters are instance fields that only grow, so repeated calls on one factory give each new
 * button a fresh ID.
 */
package com.ralnovel.tvgame.ui.views;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.ralnovel.tvgame.ui.customviews.ClassBtn;
import com.ralnovel.tvgame.ui.customviews.V5ClassBtn;
import com.ralnovel.wifi.AppUtils;

import java.util.ArrayList;

// Sizes and margins are scaled from a 1920x1080 design layout.
public class ButtonLayoutFactory 
{
	/**
	 * Scratch holders that are reassigned before each view is configured. A new LayoutParams
	 * object is created every time, so each view keeps its own instance and no view shares one
	 * with another.
	 */
	private FrameLayout.LayoutParams layoutParams,verticalLayoutParams;
	private int screenWidth,screenHeight;
	private int fixedIdBase = 40000;
	/**
	 * Fixed container IDs, reused unchanged by every call of the two row methods.
	 */
	private int scrollViewId = 45000;
	private int contentLayoutId = 50000;
	/**
	 * Next ID for row buttons. drawH3_Hor and drawH5_Hor both take IDs from it and bump it once
	 * per button, after that button's focus links are set.
	 */
	private int buttonIdCounter = 55000;
	
	private int v5ScrollViewId = 2200;
	private int v5ContentLayoutId = 2300;
	private FrameLayout pageLayout;
	private int v5BannerImageId = 2305;
	/**
	 * Next ID for V5 buttons, shared in the same way by drawV5 and drawV5_Banner.
	 */
	private int v5ButtonIdCounter = 2400;
	
	/**
	 * Next ID for grid buttons in drawH5_Ver; like the other button counters it is never reset.
	 */
	private int gridButtonIdCounter = 1000;
	private int gridPageLayoutId = 1500;
	
	private Context context;
	private Activity activity;
	
	public ButtonLayoutFactory(Context context,Activity activity) 
	{
		this.context = context;
		this.activity = activity;
		// Screen size is read only here, so every later size is scaled from the size at
		// construction time.
		screenWidth = AppUtils.getScreenWidth(context);
		screenHeight = AppUtils.getScreenHeight(context);
	}
	
	/**
	 * h3横屏：单排按钮
	 * @param count 游戏个数 
	 */
	public ArrayList drawH3_Hor(int count,float topmargin)
	{
		ArrayList list = new ArrayList();
		
		HorizontalScrollView scrollView = new HorizontalScrollView(context);
		scrollView.setHorizontalScrollBarEnabled(false);
		scrollView.setId(scrollViewId);
		scrollView.setFocusable(true);
        // FOCUS_AFTER_DESCENDANTS lets the scroll view take focus only when no child wants it, so
        // D-pad focus lands on the buttons.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS); 
        
        {
			// The scroll view and the content frame are both 420 design px tall (0.3888… × 1080),
			// which matches the button height.
			layoutParams = new FrameLayout.LayoutParams(screenWidth,(int) (screenHeight*0.3888888888888889));		
			// topmargin is given in design pixels and scaled by screen height. For example, 100 on
			// a 720-pixel-tall screen gives 720 × 100 / 1080 = 66 px.
			layoutParams.topMargin = (int) (screenHeight*(topmargin/1080.0)) ;
			scrollView.setLayoutParams(layoutParams);
		}
        list.add(scrollView);
		
		FrameLayout frameLayout = new FrameLayout(context);
		frameLayout.setId(contentLayoutId);
		frameLayout.setFocusable(true);
		frameLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS); 
		
		{
			layoutParams = new FrameLayout.LayoutParams(screenWidth,(int) (screenHeight*0.3888888888888889));
			frameLayout.setLayoutParams(layoutParams);
			scrollView.addView(frameLayout);
		}
		
		for (int i = 0; i < count; i++) 
		{
		   	ClassBtn classBtn= new ClassBtn(context);
			classBtn.setFocusable(true);
			classBtn.setId(buttonIdCounter);
			{
				// Each button is 407 × 420 design px (0.21197… × 1920 by 0.3888… × 1080).
				layoutParams = new FrameLayout.LayoutParams((int) (screenWidth*0.21197916666666666),(int) (screenHeight*0.3888888888888889));
		    	// The left edge in design px is 5 for the first button and 376 × i after that (40
		    	// + 336 per step). For i = 2 on a 1920-wide screen that is 752 px.
		    	if(i==0)
		    	layoutParams.setMargins((int)(screenWidth*0.0026041666666666665), 0, 0, 0);
		    	else
		    	layoutParams.setMargins((int)(screenWidth*((40.0*i+i*336.0)/1920.0)), 0, 0, 0);
		    	// The last button's right focus points at itself, so pressing right there keeps
		    	// focus on it. This works because buttonIdCounter still equals this button's ID
		    	// until the increment below.
		    	if(i==count-1)
				classBtn.setNextFocusRightId(buttonIdCounter);			
           
		    	layoutParams.gravity = Gravity.LEFT;
		    	classBtn.setLayoutParams(layoutParams);	    	
			}
		    buttonIdCounter++;
			frameLayout.addView(classBtn);
			list.add(classBtn);
		}				
		return list;
	}
	
	/**
	 * h5横屏：单排按钮
	 * @param count 游戏个数
	 */
	public ArrayList drawH5_Hor(int count,float topmargin)
	{
		// Builds the same row as drawH3_Hor, with the same container IDs and the same button
		// counter, so IDs continue from where any earlier row call stopped.
		ArrayList list = new ArrayList();
		
		HorizontalScrollView scrollView = new HorizontalScrollView(context);
		scrollView.setHorizontalScrollBarEnabled(false);
		scrollView.setId(scrollViewId);
		scrollView.setFocusable(true);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS); 
        
        {
			layoutParams = new FrameLayout.LayoutParams(screenWidth,(int) (screenHeight*0.3888888888888889));		
			layoutParams.topMargin = (int) (screenHeight*(topmargin/1080.0)) ;
			scrollView.setLayoutParams(layoutParams);
		}
        list.add(scrollView);
		
		FrameLayout frameLayout = new FrameLayout(context);
		frameLayout.setId(contentLayoutId);
		frameLayout.setFocusable(true);
		frameLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS); 
		
		{
			layoutParams = new FrameLayout.LayoutParams(screenWidth,(int) (screenHeight*0.3888888888888889));
			frameLayout.setLayoutParams(layoutParams);
			scrollView.addView(frameLayout);
		}
		
		for (int i = 0; i < count; i++) 
		{
		   	ClassBtn classBtn= new ClassBtn(context);
			classBtn.setFocusable(true);
			classBtn.setId(buttonIdCounter);
			{
				layoutParams = new FrameLayout.LayoutParams((int) (screenWidth*0.21197916666666666),(int) (screenHeight*0.3888888888888889));
		    	if(i==0)
		    	layoutParams.setMargins((int)(screenWidth*0.0026041666666666665), 0, 0, 0);
		    	else
		    	layoutParams.setMargins((int)(screenWidth*((40.0*i+i*336.0)/1920.0)), 0, 0, 0);
		    	if(i==count-1)
				classBtn.setNextFocusRightId(buttonIdCounter);			
           
		    	layoutParams.gravity = Gravity.LEFT;
		    	classBtn.setLayoutParams(layoutParams);	    	
			}
		    buttonIdCounter++;
			frameLayout.addView(classBtn);
			list.add(classBtn);
		}				
		return list;
	}
	
	/**
	 * h5竖屏：多排按钮
	 * @param count 游戏个数
	 */
	public ArrayList drawH5_Ver(int count,int topmargin,int classmargin,int height)
	{
		ArrayList list = new ArrayList();
		
		// The field is replaced on every call. Its height wraps the buttons, so it grows by one
		// row for every five items.
		pageLayout = new FrameLayout(context);
		pageLayout.setId(gridPageLayoutId);
		pageLayout.setFocusable(true);
		pageLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS); 
			
		{
			verticalLayoutParams = new FrameLayout.LayoutParams(screenWidth,FrameLayout.LayoutParams.WRAP_CONTENT);
			verticalLayoutParams.topMargin = (int) (screenHeight*(topmargin/1080.0)) ;
			pageLayout.setLayoutParams(verticalLayoutParams);
			list.add(pageLayout);
		}
		
		// Holds the current row index. It changes only at i = 5, 10, 15 and so on, so it always
		// equals i / 5.
		int row = 0;
		for (int i = 0; i < count; i++) 
		{
		   	ClassBtn classBtn= new ClassBtn(context);
			classBtn.setFocusable(true);
			classBtn.setId(gridButtonIdCounter);
			classBtn.setFocusId(i);
			// Unlike the single-row layouts, the grid makes each button's title view visible.
			classBtn.getGameTitle().setVisibility(View.VISIBLE);
			if(i%5 == 0 &&i!=0)
			{
				row = i/5;
			}
			// (count - 1) / 5 is the index of the last row. With count 12 it is 2, so buttons 10
			// and 11 point their down focus at themselves and the D-pad stops there.
			if(row == (count-1)/5)//最后一排设置顺序
			{
				classBtn.setNextFocusDownId(gridButtonIdCounter);
			}
			// Column 0 blocks left movement and column 4 blocks right movement in the same way, by
			// pointing focus at the button's own ID.
			if(i%5==0)//本行第一个设置顺序
			{
				classBtn.setNextFocusLeftId(gridButtonIdCounter);
			}
			if(i%5==4)//本行最后一个设置顺序
			{
				classBtn.setNextFocusRightId(gridButtonIdCounter);
			}
			{
				verticalLayoutParams = new FrameLayout.LayoutParams((int) (screenWidth*0.21197916666666666),(int) (screenHeight*0.3888888888888889));
				verticalLayoutParams.topMargin = 0;
		    	// Rows step 376 design px across and 280 design px down. For i = 7 the button is
		    	// in row 1, column 2, at left 752 and top 280 design px. Column 0 gets the same 5
		    	// px inset as the single rows.
		    	if(i/5==row)
		    	{
		    		if(i%5==0)
		    		{
				    	verticalLayoutParams.setMargins((int)(screenWidth*0.0026041666666666665), (int) (screenHeight*(280.0*row/1080.0)), 0, 0); 
		    		}
		    		else
		    		{
		    			verticalLayoutParams.setMargins((int)(screenWidth*((40.0*(i-row*5)+(i-row*5)*336.0)/1920.0)), (int) (screenHeight*(280.0*row/1080.0)), 0, 0); 
		    		}
		    	}
		    	verticalLayoutParams.gravity = Gravity.LEFT;
		    	classBtn.setLayoutParams(verticalLayoutParams);	    	
			}
		    // The increment comes after the focus links, which is why the self-pointing IDs above
		    // match this button.
		    gridButtonIdCounter++;
		    pageLayout.addView(classBtn);
			list.add(classBtn);
		}				
		return list;
	}
	
	/**
	 * v5横屏：单排按钮，带背景图
	 * @param count 游戏个数 
	 */
	public ArrayList drawV5(int count,float topmargin)
	{
		ArrayList list = new ArrayList();
		
		HorizontalScrollView scrollView = new HorizontalScrollView(context);
		scrollView.setHorizontalScrollBarEnabled(false);
		scrollView.setId(v5ScrollViewId);
		scrollView.setFocusable(true);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS); 
        
        {
			// The V5 row is 740 design px tall (0.6851… × 1080) for the scroll view, the frame,
			// the banner and every button.
			layoutParams = new FrameLayout.LayoutParams(screenWidth,(int) (screenHeight*0.6851851851851852));		
			layoutParams.topMargin = (int) (screenHeight*(topmargin/1080.0)) ;
			scrollView.setLayoutParams(layoutParams);
		}
        list.add(scrollView);
		
		FrameLayout frameLayout = new FrameLayout(context);
		frameLayout.setId(v5ContentLayoutId);
		frameLayout.setFocusable(true);
		frameLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS); 
		
		{
			layoutParams = new FrameLayout.LayoutParams(scrollView.getMeasuredWidth(),(int) (screenHeight*0.6851851851851852));
			frameLayout.setLayoutParams(layoutParams);
			scrollView.addView(frameLayout);
		}

		// The banner is added to the frame before any button, so the FrameLayout draws it
		// underneath them. It is not focusable, so D-pad navigation skips it, and FIT_XY stretches
		// the image to the frame's width and height.
		ImageView view = new ImageView(context);
   	    view.setId(v5BannerImageId);
        view.setFocusable(false);
        view.setScaleType(ImageView.ScaleType.FIT_XY);

   	    layoutParams = new FrameLayout.LayoutParams(WindowManager.LayoutParams.FILL_PARENT,(int) (screenHeight*0.6851851851851852));
        view.setLayoutParams(layoutParams);
        frameLayout.addView(view);
		
	    for (int i = 0; i < count; i++) 
		{
		   	V5ClassBtn classBtn= new V5ClassBtn(context);
			classBtn.setFocusable(true);
			classBtn.setId(v5ButtonIdCounter);
			{
				// Each V5 button is 399 × 740 design px.
				layoutParams = new FrameLayout.LayoutParams((int) (screenWidth*0.20781249999999998),(int) (screenHeight*0.6851851851851852));
		    	// The left edge in design px is 40 × (i + 1) + 360 × i, which gives 40, 440, 840
		    	// and so on. That is a step of 400, leaving a 1 px gap after each 399 px button.
		    	layoutParams.setMargins((int)(screenWidth*((40.0*(i+1)+i*360.0)/1920.0)), 0, 0, 0);
		    	if(i==count-1)
				classBtn.setNextFocusRightId(v5ButtonIdCounter);			
           
		    	layoutParams.gravity = Gravity.LEFT;
		    	classBtn.setLayoutParams(layoutParams);	    	
			}
		    v5ButtonIdCounter++;
			frameLayout.addView(classBtn);
			list.add(classBtn);
		}				
		return list;
	}
	
	/**
	 * v5横屏：单排按钮，带背景图
	 * @param count 游戏个数 
	 */
	public ArrayList drawV5_Banner(int count,float topmargin)
	{
		// Works like drawV5, but the scroll view is only 660 design px tall (0.6111… × 1080) while
		// the frame, the banner and the buttons stay 740. It uses the same fixed IDs and the same
		// V5 button counter.
		ArrayList list = new ArrayList();
		
		HorizontalScrollView scrollView = new HorizontalScrollView(context);
		scrollView.setHorizontalScrollBarEnabled(false);
		scrollView.setId(v5ScrollViewId);
		scrollView.setFocusable(true);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        {
			layoutParams = new FrameLayout.LayoutParams(screenWidth,(int) (screenHeight*0.6111111111111112));		
			layoutParams.topMargin = (int) (screenHeight*(topmargin/1080.0)) ;
			scrollView.setLayoutParams(layoutParams);
		}
        list.add(scrollView);
		
		FrameLayout frameLayout = new FrameLayout(context);
		frameLayout.setId(v5ContentLayoutId);
		frameLayout.setFocusable(true);
		frameLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS); 
		
		{
			layoutParams = new FrameLayout.LayoutParams(scrollView.getMeasuredWidth(),(int) (screenHeight*0.6851851851851852));
			frameLayout.setLayoutParams(layoutParams);
			scrollView.addView(frameLayout);
		}

		ImageView view = new ImageView(context);
   	    view.setId(v5BannerImageId);
        view.setFocusable(false);
        view.setScaleType(ImageView.ScaleType.FIT_XY);

   	    layoutParams = new FrameLayout.LayoutParams(WindowManager.LayoutParams.FILL_PARENT,(int) (screenHeight*0.6851851851851852));
        view.setLayoutParams(layoutParams);
        frameLayout.addView(view);
		
	    for (int i = 0; i < count; i++) 
		{
		   	V5ClassBtn classBtn= new V5ClassBtn(context);
			classBtn.setFocusable(true);
			classBtn.setId(v5ButtonIdCounter);
			{
				layoutParams = new FrameLayout.LayoutParams((int) (screenWidth*0.20781249999999998),(int) (screenHeight*0.6851851851851852));
		    	layoutParams.setMargins((int)(screenWidth*((40.0*(i+1)+i*360.0)/1920.0)), 0, 0, 0);
		    	if(i==count-1)
				classBtn.setNextFocusRightId(v5ButtonIdCounter);			
           
		    	layoutParams.gravity = Gravity.LEFT;
		    	classBtn.setLayoutParams(layoutParams);	    	
			}
		    v5ButtonIdCounter++;
			frameLayout.addView(classBtn);
			list.add(classBtn);
		}				
		return list;
	}
}
