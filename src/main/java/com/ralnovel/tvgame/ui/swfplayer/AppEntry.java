/*
 * Hosts a separately built runtime inside this activity and passes nearly every activity callback
 * to it. onCreate first looks for the AndroidActivityWrapper class in the app's own class path.
 * Failing that, it loads the class from the runtime package when that package is installed, or
 * opens a store page when it is not. It then creates one wrapper instance and calls its onCreate.
 * Each override below calls super first and then the same-named wrapper method by reflection
 * through InvokeMethod. That call only reaches the wrapper once the static loaded flag, class and
 * instance have been set up.
 */
package com.ralnovel.tvgame.ui.swfplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.adobe.air.AndroidActivityWrapper;
import com.ralnovel.wifi.AppUtils;
import com.ralnovel.tvgame.ui.UmengStats;

import dalvik.system.DexClassLoader;

import java.lang.reflect.Method;
import java.net.URISyntaxException;

@SuppressLint("NewApi")
public class AppEntry extends Activity {
    private static final String LOG_TAG = "AppEntry";
   
    private static final String RESOURCE_CLASS                      = "air.com.ralnovel.swfplayer.R";
    private static final String RESOURCE_TEXT_RUNTIME_REQUIRED      = "string.text_runtime_required";
    private static final String RESOURCE_TITLE_ADOBE_AIR            = "string.title_adobe_air";
    private static final String RESOURCE_BUTTON_INSTALL             = "string.button_install";
    private static final String RESOURCE_BUTTON_EXIT                = "string.button_exit";
    
    /**
     * Class loader built by loadSharedRuntimeDex; kept in a static so the wrapper class it defines
     * stays reachable for the life of the process.
     */
    private static DexClassLoader       sDloader;
    /**
     * Null until loadCaptiveRuntimeClasses or loadSharedRuntimeDex succeeds. The forwarding
     * overrides call getMethod on it, so before then they throw a NullPointerException, which
     * their own catch blocks absorb.
     */
    private static Class                sAndroidActivityWrapperClass;
    /**
     * Set to true once the wrapper class is found and never reset here, so a second onCreate in
     * the same process skips the package checks. InvokeMethod refuses to call anything while it is
     * false.
     */
    static boolean						sRuntimeClassesLoaded   = false;
    /**
     * The wrapper instance that receives every reflective call. It is static, so all AppEntry
     * instances in one process share it, and each createActivityWrapper run replaces it.
     */
    private static Object               sAndroidActivityWrapper = null;
    /**
     * The most recent instance, set at the start of onCreate.
     */
    private static AppEntry             sThis                   = null;
	/**
	 * Package that isRuntimeInstalled, isRuntimeOnExternalStorage, loadSharedRuntimeDex,
	 * launchAIRService and the store fallback URL all refer to.
	 */
	private static String 				RUNTIME_PACKAGE_ID 		= "com.ralnovel.tvgame.ui";
    private static String 				AIR_PING_URL 			= "http://airdownload2.adobe.com/air?";
    
    private long starttime;
	private long endtime;
	
	/**
	 * Value of the launching intent's "swf" extra, read in onCreate; it may be null, and onResume
	 * checks for that.
	 */
	private String swf;
	/**
	 * Stays null until onResume sees a non-empty swf value.
	 */
	private String mGameID = null;

    /**
     * Parses url as an intent URI with flags 0, replaces its action and adds
     * FLAG_ACTIVITY_NEW_TASK before starting it. A URL that fails to parse and an intent that no
     * activity handles are both swallowed, so the caller cannot tell whether anything opened.
     */
    private void BroadcastIntent(String action, String url)
    {
        try
        {
            startActivity(Intent.parseUri(url, 0).setAction(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        catch (ActivityNotFoundException e) {}
        catch (URISyntaxException e) {}
    }        
    
    /**
     * Every wrapper call goes through here. It returns null when the runtime classes are not
     * loaded or the call throws, since all exceptions, including ones the wrapper throws, are
     * swallowed. A null pParams makes a no-argument call; the zero-length arrays some callers pass
     * also suit no-argument methods.
     */
    private Object InvokeMethod(Method pCallBackMethod, Object[] pParams)
    {
        Object callBackMethodReturn = null;
        
        if(sRuntimeClassesLoaded)
        {
            try
            {
                if (pParams != null)
                    callBackMethodReturn = pCallBackMethod.invoke(sAndroidActivityWrapper, pParams);   
                else
                    callBackMethodReturn = pCallBackMethod.invoke(sAndroidActivityWrapper);
            }
            catch (Exception e)
            {}
        }
        
        return callBackMethodReturn;
    }
    
    /**
     * Must follow createActivityWrapper. The cast means a null or foreign wrapper object raises an
     * exception that is only printed, so the runtime never starts.
     */
    final void InvokeWrapperOnCreate()
    {
        try
        {
	        // The five strings are passed by position, so change their order only together with
	        // what the wrapper's onCreate expects.
	        String[] args = new String[5];
	        args[0] = "";
	        args[1] = "";
	        args[2] = "-nodebug";
	        args[3] = "false";
	        args[4] = "false";
			
			((AndroidActivityWrapper)sAndroidActivityWrapper).onCreate(this, args);
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        }
    }
    
    /**
     * Ends the whole process at once, so no code after a call to this runs and all the static
     * state above is lost.
     */
    static void KillSelf()
    {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
    
    /**
     * Creates the wrapper with the static factory taking (this, true). If that returns null, it
     * looks up and calls the one-argument factory by reflection. All of this sits in one try
     * block, so any exception is printed and leaves sAndroidActivityWrapper with its previous
     * value.
     */
    final void createActivityWrapper(boolean useVersionSpecificAPI)
    {
        try
        {
            Method getWrapperMethod = sAndroidActivityWrapperClass.getMethod("CreateAndroidActivityWrapper", Activity.class, Boolean.class);
            sAndroidActivityWrapper = AndroidActivityWrapper.CreateAndroidActivityWrapper(this, true);

            // fallback
            if(sAndroidActivityWrapper == null)
            {
                Method createWrapperMethod = sAndroidActivityWrapperClass.getMethod("CreateAndroidActivityWrapper", Activity.class);
                // A null target to invoke is accepted only because the factory is a static method.
                sAndroidActivityWrapper = createWrapperMethod.invoke(null, this);
            }
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        }
    }
    
    /**
     * Existence is shown by getPackageInfo returning rather than throwing NameNotFoundException.
     * The GET_GIDS flag only adds detail that is never read.
     */
    private boolean isRuntimeInstalled()
    {
    	PackageManager pm = getPackageManager();
        boolean installed = false;
        try
        {
            pm.getPackageInfo(RUNTIME_PACKAGE_ID, PackageManager.GET_GIDS);
            installed = true;   
        }
        catch(NameNotFoundException e) {}

        return installed;
    }
    
    /**
     * GET_UNINSTALLED_PACKAGES widens the lookup to packages the manager lists as uninstalled. The
     * result is true only when the FLAG_EXTERNAL_STORAGE bit is set, and false when the package is
     * not found at all.
     */
    private boolean isRuntimeOnExternalStorage()
    {
    	PackageManager pm = getPackageManager();
        boolean onExternal = false;
        try
        {
            ApplicationInfo info = pm.getApplicationInfo(RUNTIME_PACKAGE_ID, PackageManager.GET_UNINSTALLED_PACKAGES);
            if((info.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) == ApplicationInfo.FLAG_EXTERNAL_STORAGE)
                onExternal = true;
        }
        catch(NameNotFoundException e) {}

        return onExternal;
    }
    
    /**
     * Binds to a named service in the runtime package; BIND_AUTO_CREATE starts that service if it
     * is not running. Both connection callbacks are empty, and any failure, such as a
     * SecurityException from bindService, is swallowed.
     */
    private void launchAIRService()
    {
        try
        {
	        Intent intent = new Intent("com.adobe.air.AIRServiceAction");
	        intent.setClassName(RUNTIME_PACKAGE_ID, "com.adobe.air.AIRService");
	        bindService(intent, new ServiceConnection()
	        {
	        	public void onServiceConnected(ComponentName className, android.os.IBinder service)
	        	{   	
	        	}
	        	
	            public void onServiceDisconnected(ComponentName className) {}
	        }, Context.BIND_AUTO_CREATE);
        }
        catch (Exception e) {}
    }
    
    final void launchMarketPlaceForAIR()
    {
        try
        { 
            ActivityInfo ai = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            Bundle b = ai.metaData;
            String airDownloadURL = null;
            
            if(b != null)
            	airDownloadURL = (String)b.get("airDownloadURL");

            // no download URL in the meta data, use the market link
            if(airDownloadURL == null)
            	airDownloadURL = "market://details?id=" + RUNTIME_PACKAGE_ID;
            
            try
            {
            	BroadcastIntent(Intent.ACTION_VIEW, airDownloadURL);
            }
            catch (Exception e) {}

        }
    	catch (NameNotFoundException e) {}
    }
    
    /**
     * Looks for the wrapper class through the app's own class loader. Class.forName throws rather
     * than returning null, so success is exactly the path on which no exception occurs. On success
     * it sets the shared flag as well as the local result.
     */
    private boolean loadCaptiveRuntimeClasses()     
    {
        boolean loaded = false;

        try   
        {   
            sAndroidActivityWrapperClass = Class.forName("com.adobe.air.AndroidActivityWrapper");
            if(sAndroidActivityWrapperClass != null)
            {   
                sRuntimeClassesLoaded = true;  
                loaded = true;
            }      
        }   
        catch(Exception e)   
        {   
         e.printStackTrace();
        }
        
        
        return loaded;
    }
    
    /**
     * Runs only while no wrapper class is loaded yet. It builds a package context for the runtime
     * with CONTEXT_IGNORE_SECURITY and uses that package's class loader as the parent of a new
     * DexClassLoader, with this app's files directory as the output directory. Class loading asks
     * the parent first. Any failure is swallowed, which leaves sRuntimeClassesLoaded false for
     * onCreate to act on.
     */
    @SuppressLint("NewApi")
	final void loadSharedRuntimeDex()
    {
        try	
        {   
            if(!sRuntimeClassesLoaded)   
            {   
            	Context runtimeContext = createPackageContext(RUNTIME_PACKAGE_ID, Context.CONTEXT_IGNORE_SECURITY);
                sDloader = new DexClassLoader(RUNTIME_PACKAGE_ID, getFilesDir().getAbsolutePath(), null, runtimeContext.getClassLoader()); 

                // extract base activity
                sAndroidActivityWrapperClass = sDloader.loadClass("com.adobe.air.AndroidActivityWrapper"); 
                if(sAndroidActivityWrapperClass != null)
                {   
                    sRuntimeClassesLoaded = true;
                }
            }
        }
        catch(Exception e) 
        {
        }
    }
    
    private void registerForNotifications()
    {
        Intent intent = new Intent("com.adobe.air.AndroidGcmRegistrationService");
        intent.setClassName(RUNTIME_PACKAGE_ID, "com.adobe.air.AndroidGcmRegistrationService");
        startService(intent);
    }
    
    private void showDialog(int aStringId, String pText, int doButton, int earlyButton)
    {
    	AlertDialog.Builder  alertBuilder = new AlertDialog.Builder(this); 
        alertBuilder.setTitle(aStringId);
        alertBuilder.setMessage(pText);          
        
        alertBuilder.setPositiveButton(doButton, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface alrt, int btn)
            {
                launchMarketPlaceForAIR();
            }
        });
        
        alertBuilder.setNegativeButton(earlyButton, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface alrt, int btn)
            {
                if(sRuntimeClassesLoaded)
                {
                    sThis.finish();
                    KillSelf();
                }
                else
                {
                    launchAIRService();
                    sThis.finish();
                    KillSelf();
                }
            }
        });

        alertBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() 
        {
            public void onCancel(DialogInterface dialog) 
            {
                if(sRuntimeClassesLoaded)   
                    sThis.finish();
                else
                	launchAIRService();
                    
                KillSelf();
            }
        });
        
        alertBuilder.show();
    }
    
    /**
     * Shows no dialog; it goes straight to the store page or the configured download URL.
     */
    private void showRuntimeNotInstalledDialog()
    {
    	launchMarketPlaceForAIR();
    }
    
    /**
     * Behaves exactly like showRuntimeNotInstalledDialog: it opens the store page or configured
     * URL without a prompt.
     */
    private void showRuntimeOnExternalStorageDialog()
    {
      	launchMarketPlaceForAIR();
    }

	/**
	 * The wrapper receives the event with a false flag, and its return value is ignored; the
	 * result returned is super's. If the wrapper class is not loaded yet, getMethod throws and the
	 * method returns false without calling super.
	 */
	@Override
	@SuppressLint("NewApi")
	public boolean dispatchGenericMotionEvent(MotionEvent pMotionEvent)
	{ 	
		try
		{
	        Method dispatchGenericMotionMethod = sAndroidActivityWrapperClass.getMethod("dispatchGenericMotionEvent", MotionEvent.class, boolean.class);
	        Object[] dispatchParams = new Object[] { pMotionEvent, false };
	        InvokeMethod(dispatchGenericMotionMethod, dispatchParams);    
	        return super.dispatchGenericMotionEvent(pMotionEvent);
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Same pattern as generic motion events. The wrapper sees each key event first, and super's
	 * dispatch still delivers it to onKeyDown and onKeyUp below. Before the class loads, the catch
	 * returns false and super is not called.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent pKeyEvent)
	{ 
		try
		{
	        Method dispatchKeyMethod = sAndroidActivityWrapperClass.getMethod("dispatchKeyEvent", KeyEvent.class, boolean.class);   
	        Object[] dispatchKeyParams = new Object[] { pKeyEvent, false };    
	        InvokeMethod(dispatchKeyMethod, dispatchKeyParams);
	        return super.dispatchKeyEvent(pKeyEvent);   
		}
		catch (Exception e)
		{
			return false;
		}
	}
	
	/**
	 * Super runs first, and the wrapper is told afterwards with the same child and request code.
	 */
	@Override
	public void finishActivityFromChild(Activity pChild, int pRequestCode)
	{
		super.finishActivityFromChild(pChild, pRequestCode);  
		
		try
		{
	        Method finishActivityMethod = sAndroidActivityWrapperClass.getMethod("finishActivityFromChild", Activity.class, int.class);   
	        Object[] finishActivityParams = new Object[] { pChild, pRequestCode };    
	        InvokeMethod(finishActivityMethod, finishActivityParams);
		}
		catch (Exception e) {}
	}

	@Override
	public void finishFromChild(Activity pChild)
	{
		super.finishFromChild(pChild);
		
		try
		{
	        Method finishFromChildMethod = sAndroidActivityWrapperClass.getMethod("finishFromChild", Activity.class);   
	        Object[] finishFromChildParams = new Object[] {pChild};    
	        InvokeMethod(finishFromChildMethod, finishFromChildParams);
		}
		catch (Exception e) {}        
	}

	/**
	 * Guarded by the loaded flag instead of relying on the catch. Super is not called, so only the
	 * wrapper handles results.
	 */
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
        try
        {
	        if(sRuntimeClassesLoaded)
	        {
	            Method activityResultMethod = sAndroidActivityWrapperClass.getMethod("onActivityResult", int.class, int.class, Intent.class);   
	            Object[] activityResultParams = new Object[] { requestCode, resultCode, data };    
	            InvokeMethod(activityResultMethod, activityResultParams);
	        }
        }
		catch (Exception e) {}
    }

	/**
	 * If the platform applies the theme before onCreate has loaded the class, getMethod throws on
	 * the null class and only super's work takes effect.
	 */
	@Override
	protected void onApplyThemeResource(Resources.Theme pTheme, int pResId, boolean pFirstTime)
	{
		super.onApplyThemeResource(pTheme, pResId, pFirstTime);
       
		try
		{
	        Method applyThemeMethod = sAndroidActivityWrapperClass.getMethod("onApplyThemeResource", Resources.Theme.class, int.class, boolean.class);   
	        Object[] applyThemeResourceParams = new Object[] {pTheme, pResId, pFirstTime};   
	        InvokeMethod(applyThemeMethod, applyThemeResourceParams);
		}
		catch (Exception e) {}
	}

	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow(); 
		
		try
		{
	        Method attachToWindowMethod = sAndroidActivityWrapperClass.getMethod("onAttachedToWindow");   
	        Object[] attachToWindowParams = new Object[0];    
	        InvokeMethod(attachToWindowMethod, attachToWindowParams);
		}
		catch (Exception e) {}
	}

	/**
	 * Super runs first, and its default behaviour finishes the activity; the wrapper is told only
	 * afterwards.
	 */
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		
		try
		{
	        Method onBackPressedMethod = sAndroidActivityWrapperClass.getMethod("onBackPressed");   
	        Object[] backPressedParams = new Object[0];    
	        InvokeMethod(onBackPressedMethod, backPressedParams);
		}
		catch (Exception e) {}     		
	}

	@Override
	protected void onChildTitleChanged(Activity pChildActivity, CharSequence pTitle)
	{
		super.onChildTitleChanged(pChildActivity, pTitle);
		
		try
		{
	        Method titleChangedMethod = sAndroidActivityWrapperClass.getMethod("onChildTitleChanged", Activity.class, CharSequence.class);   
	        Object[] titleChangedParams = new Object[] {pChildActivity, pTitle};   
	        InvokeMethod(titleChangedMethod, titleChangedParams); 
		}
		catch (Exception e) {}      		
	}

	@Override
	public void onConfigurationChanged(Configuration pConfiguration)
	{
		super.onConfigurationChanged(pConfiguration);   			
		
		try
		{
	        Method onConfigurationChangedMethod = sAndroidActivityWrapperClass.getMethod("onConfigurationChanged", Configuration.class);   
	        Object[] configurationChangedParams = new Object[] {pConfiguration};   
	        InvokeMethod(onConfigurationChangedMethod, configurationChangedParams); 
		}
		catch (Exception e) {}
	}

	@Override
	public void onContentChanged()
	{
		super.onContentChanged();  
		
		try
		{
	        Method onContentChangedMethod = sAndroidActivityWrapperClass.getMethod("onContentChanged");   
	        Object[] contentChangedParams = new Object[0];   
	        InvokeMethod(onContentChangedMethod, contentChangedParams);
		}
		catch (Exception e) {}	       
	}

	/**
	 * Boolean callbacks follow one pattern: super's result goes to the wrapper as the last
	 * argument, and the wrapper's Boolean replaces it. If InvokeMethod returns null, unboxing
	 * throws inside the try, so super's value is returned. For example, super false and wrapper
	 * true gives true, while a wrapper that is not loaded leaves false.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem pItem)
	{
		boolean callBackMethodReturn = super.onContextItemSelected(pItem);   
       
		try
		{
	        Method contextItemSelectedMethod = sAndroidActivityWrapperClass.getMethod("onContextItemSelected", MenuItem.class, boolean.class);   
	        Object[] contextItemSelectedParams = new Object[] {pItem, callBackMethodReturn};   
	        callBackMethodReturn = (Boolean)InvokeMethod(contextItemSelectedMethod, contextItemSelectedParams);
		}
		catch (Exception e) {}
		
        return callBackMethodReturn;  
	}

	@Override
	public void onContextMenuClosed(Menu pMenu)
	{
		super.onContextMenuClosed(pMenu);
		
		try
		{
	        Method contextMenuClosedMethod = sAndroidActivityWrapperClass.getMethod("onContextMenuClosed", Menu.class);   
	        Object[] contextMenuClosedParams = new Object[] {pMenu};  
	        InvokeMethod(contextMenuClosedMethod, contextMenuClosedParams);
		}
		catch (Exception e) {}    		
	}

	/**
	 * Order matters here: the wrapper class must be resolved before createActivityWrapper and
	 * InvokeWrapperOnCreate run. The store branches return early with no wrapper, which leaves
	 * every later override to fall back on super.
	 */
	@Override
    public void onCreate(Bundle pBundle)
    {
        super.onCreate(pBundle);   		
        sThis = this;
		
		// getStringExtra yields null when the launching intent has no "swf" extra.
		swf = this.getIntent().getStringExtra("swf");
		
        // If the class is already on the app's class path, no package checks or dex loading take
        // place.
        boolean loaded = loadCaptiveRuntimeClasses();

        if(!loaded)
        {
        	// if runtime is missing or external notify
        	if(sRuntimeClassesLoaded || isRuntimeInstalled())
        	{
        		loadSharedRuntimeDex();
        	}
        	else
        	{
		        // Both branches hand control to the store and return, so this instance stays open
		        // with no runtime attached.
		        if(isRuntimeOnExternalStorage())
		        {
		        	showRuntimeOnExternalStorageDialog();
		        	return;
		        }
		       	else
		       	{
		       		showRuntimeNotInstalledDialog();
		       		return;
		       	}
        	}
        }

        // Runs whenever either load path succeeded; loaded is passed along to tell the two paths
        // apart.
        if(sRuntimeClassesLoaded)
        {
            createActivityWrapper(loaded);
            InvokeWrapperOnCreate();
        }
        else if(loaded)
        {
            KillSelf();
        }
        else
        {
            // Reached when the package was reported as installed but loadSharedRuntimeDex failed;
            // the runtime's service is bound instead.
            launchAIRService();
        }
    }

	@Override
	public void onCreateContextMenu(ContextMenu pMenu, View pView, ContextMenu.ContextMenuInfo pMenuInfo)
	{
		super.onCreateContextMenu(pMenu, pView, pMenuInfo);

		try
		{
	        Method createContextMenuMethod = sAndroidActivityWrapperClass.getMethod("onCreateContextMenu", ContextMenu.class, View.class, ContextMenu.ContextMenuInfo.class);   
	        Object[] createContextMenuParams = new Object[] {pMenu, pView, pMenuInfo};   
	        InvokeMethod(createContextMenuMethod, createContextMenuParams);
		}
		catch (Exception e) {}        		
	}

	/**
	 * Object-returning callbacks follow a slightly different pattern. super's value is passed in
	 * and replaced by the wrapper's result. If the class is loaded but the call fails,
	 * InvokeMethod's null is assigned and returned. If the class is not loaded, getMethod throws
	 * first, so super's value is kept.
	 */
	@Override
	public CharSequence onCreateDescription()
	{
		CharSequence callBackMethodReturn = super.onCreateDescription();
		
		try
		{
	        Method createDescriptionMethod = sAndroidActivityWrapperClass.getMethod("onCreateDescription", CharSequence.class);   
	        Object[] createDescriptionParams = new Object[] {callBackMethodReturn};   
	        callBackMethodReturn = (CharSequence)InvokeMethod(createDescriptionMethod, createDescriptionParams);
		}
		catch (Exception e) {}        
	       
        return callBackMethodReturn;  
	}

	/**
	 * The wrapper overload is chosen by parameter types (int, Dialog), so it is distinct from the
	 * (int, Bundle, Dialog) one used by the overload below.
	 */
	@Override
	protected Dialog onCreateDialog(int aStringId)
	{
		Dialog callBackMethodReturn = super.onCreateDialog(aStringId);

		try
		{
	        Method createDialogMethod = sAndroidActivityWrapperClass.getMethod("onCreateDialog", int.class, Dialog.class);   
	        Object[] createDialogParams = new Object[] {aStringId, callBackMethodReturn};   
	        callBackMethodReturn = (Dialog)InvokeMethod(createDialogMethod, createDialogParams);
		}
		catch (Exception e) {}
         	
        return callBackMethodReturn;
	}

	/**
	 * Forwards the id, the bundle and super's dialog; the wrapper's Dialog replaces super's, and
	 * null is returned if the call fails.
	 */
	@Override
	protected Dialog onCreateDialog(int pId, Bundle pBundle)
	{
		Dialog callBackMethodReturn = super.onCreateDialog(pId, pBundle);	
		
		try
		{
	        Method createDialogMethod = sAndroidActivityWrapperClass.getMethod("onCreateDialog", int.class, Bundle.class, Dialog.class);   
	        Object[] createDialogParams = new Object[] {pId, pBundle, callBackMethodReturn};   
	        callBackMethodReturn = (Dialog)InvokeMethod(createDialogMethod, createDialogParams);
		}
		catch (Exception e) {}
     	
        return callBackMethodReturn;
	}

	/**
	 * Follows the boolean pattern: whether the options menu is shown ends up being the wrapper's
	 * decision once it is loaded.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu pMenu)
	{
		boolean callBackMethodReturn = super.onCreateOptionsMenu(pMenu); 
	       
		try
		{
	        Method createOptionsMenuMethod = sAndroidActivityWrapperClass.getMethod("onCreateOptionsMenu", Menu.class, boolean.class);   
	        Object[] createOptionsMenuParams = new Object[] {pMenu, callBackMethodReturn};   
	        callBackMethodReturn = (Boolean)InvokeMethod(createOptionsMenuMethod, createOptionsMenuParams);
		}
		catch (Exception e) {}
		
        return callBackMethodReturn;  
	}

	@Override
	public boolean onCreatePanelMenu(int pFeatureId, Menu pMenu)
	{
		boolean callBackMethodReturn = super.onCreatePanelMenu(pFeatureId, pMenu); 
		
		try
		{
	        Method createPanelMenuMethod = sAndroidActivityWrapperClass.getMethod("onCreatePanelMenu", int.class, Menu.class, boolean.class);   
	        Object[] createPanelMenuParams = new Object[] {pFeatureId, pMenu, callBackMethodReturn};   
	        callBackMethodReturn = (Boolean)InvokeMethod(createPanelMenuMethod, createPanelMenuParams);
		}
		catch (Exception e) {}
		
        return callBackMethodReturn;  
	}

	/**
	 * The wrapper may substitute its own panel view for super's. If the call fails after the
	 * method lookup succeeds, null is returned.
	 */
	@Override
	public View onCreatePanelView(int pFeatureId)
	{
		View viewContainer = super.onCreatePanelView(pFeatureId);
		
		try
		{
	        Method createPanelViewMethod = sAndroidActivityWrapperClass.getMethod("onCreatePanelView", int.class, View.class);   
	        Object[] createPanelViewParams = new Object[] {pFeatureId, viewContainer};   
	        viewContainer = (View)InvokeMethod(createPanelViewMethod, createPanelViewParams);
		}
		catch (Exception e) {}
	       
        return viewContainer;     		
	}

	@Override
	public boolean onCreateThumbnail(Bitmap pBitmap, Canvas pCanvas)
	{
		boolean callBackMethodReturn = super.onCreateThumbnail(pBitmap, pCanvas); 
        
		try
		{
	        Method createThumbnailMethod = sAndroidActivityWrapperClass.getMethod("onCreateThumbnail", Bitmap.class, Canvas.class, boolean.class);   
	        Object[] createThumbnailParams = new Object[] {pBitmap, pCanvas, callBackMethodReturn};   
	        callBackMethodReturn = (Boolean)InvokeMethod(createThumbnailMethod, createThumbnailParams);
		}
		catch (Exception e) {}
		
        return callBackMethodReturn;    
	}

	/**
	 * Layout inflation can call this before onCreate loads the class; in that case super's view is
	 * kept. Once loaded, the wrapper's view is returned, and that is null if the call fails.
	 */
	@Override
	public View onCreateView(String pName, Context pContext, AttributeSet pAttrs)
	{
		View resultView = super.onCreateView(pName, pContext, pAttrs);
        
		try
		{
	        Method createViewMethod = sAndroidActivityWrapperClass.getMethod("onCreateView", String.class, Context.class, AttributeSet.class, View.class);   
	        Object[] createViewParams = new Object[] {pName, pContext, pAttrs, resultView};   
	        resultView = (View)InvokeMethod(createViewMethod, createViewParams);
		}
		catch (Exception e) {}
		
        return resultView;  
	}


	/**
	 * Super runs first, then the wrapper is told. The static wrapper instance is not cleared, so a
	 * later onCreate in the same process creates a new one.
	 */
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
		try
		{
	        Method destroyMethod = sAndroidActivityWrapperClass.getMethod("onDestroy");   
	        Object[] destroyParams = new Object[0];   
	        InvokeMethod(destroyMethod, destroyParams);
		}
		catch (Exception e) {}
	}

	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		
		try
		{
	        Method detachFromWindowMethod = sAndroidActivityWrapperClass.getMethod("onDetachedFromWindow");   
	        Object[] detachFromWindowParams = new Object[0];   
	        InvokeMethod(detachFromWindowMethod, detachFromWindowParams);
		}
		catch (Exception e) {} 	    		
	}

	/**
	 * The wrapper decides whether the key counts as consumed; super's verdict is only the input it
	 * receives.
	 */
	@Override 	
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent)              
	{ 		
		boolean callBackMethodReturn = super.onKeyDown(pKeyCode, pEvent); 
       
		try
		{
	        Method onKeyDownMethod = sAndroidActivityWrapperClass.getMethod("onKeyDown", int.class, KeyEvent.class, boolean.class);   
	        Object[] onKeyDownParams = new Object[] {pKeyCode, pEvent, callBackMethodReturn};   
	        callBackMethodReturn = (Boolean)InvokeMethod(onKeyDownMethod, onKeyDownParams);
		}
		catch (Exception e) {}
		
        return callBackMethodReturn;  
	}

	/**
	 * Same boolean pattern as onKeyDown, for long presses.
	 */
	@Override
	public boolean onKeyLongPress(int pKeyCode, KeyEvent pEvent)
	{
		boolean callBackMethodReturn = super.onKeyLongPress(pKeyCode, pEvent);
		
		try
		{
	        Method onKeyLongPressMethod = sAndroidActivityWrapperClass.getMethod("onKeyLongPress", int.class, KeyEvent.class, boolean.class);   
	        Object[] onKeyLongPressParams = new Object[] {pKeyCode, pEvent, callBackMethodReturn};   
	        callBackMethodReturn = (Boolean)InvokeMethod(onKeyLongPressMethod, onKeyLongPressParams);
		}
		catch (Exception e) {}
		
        return callBackMethodReturn;  
	}

	/**
	 * The repeat count goes to the wrapper unchanged, between the key code and the event.
	 */
	@Override
	public boolean onKeyMultiple(int pKeyCode, int pRepeatCount, KeyEvent pEvent)
	{
		boolean callBackMethodReturn = super.onKeyMultiple(pKeyCode, pRepeatCount, pEvent);
        
		try
		{
	        Method onKeyMultipleMethod = sAndroidActivityWrapperClass.getMethod("onKeyMultiple", int.class, int.class, KeyEvent.class, boolean.class);   
	        Object[] onKeyMultipleParams = new Object[] {pKeyCode, pRepeatCount, pEvent, callBackMethodReturn};   
	        callBackMethodReturn = (Boolean)InvokeMethod(onKeyMultipleMethod, onKeyMultipleParams);
		}
		catch (Exception e) {}
		
        return callBackMethodReturn;   
	}

	@Override
	public boolean onKeyUp(int pKeyCode, KeyEvent pEvent)
	{                  
		boolean callBackMethodReturn = super.onKeyUp(pKeyCode, pEvent); 
        
		try
		{
	        Method onKeyUpMethod = sAndroidActivityWrapperClass.getMethod("onKeyUp", int.class, KeyEvent.class, boolean.class);   
	        Object[] onKeyUpParams = new Object[] {pKeyCode, pEvent, callBackMethodReturn};   
	        callBackMethodReturn = (Boolean)InvokeMethod(onKeyUpMethod, onKeyUpParams);
		}
		catch (Exception e) {}
		
        return callBackMethodReturn;       
	}
	
	/**
	 * Super is not called; the low-memory notice only reaches the wrapper.
	 */
	@Override
	public void onLowMemory()
	{
		try
		{
	        Method onLowMemoryMethod = sAndroidActivityWrapperClass.getMethod("onLowMemory");   
	        Object[] onLowMemoryParams = new Object[0];   
	        InvokeMethod(onLowMemoryMethod, onLowMemoryParams);
		}
		catch (Exception e) {}
	}

	@Override
	public boolean onMenuItemSelected(int pFeatureId, MenuItem pItem)
	{
		boolean callBackMethodReturn = super.onMenuItemSelected(pFeatureId, pItem);
        
		try
		{
	        Method onMenuItemSelectedMethod = sAndroidActivityWrapperClass.getMethod("onMenuItemSelected", int.class, MenuItem.class, boolean.class);   
	        Object[] onMenuItemSelectedParams = new Object[] {pFeatureId, pItem, callBackMethodReturn};   
	        callBackMethodReturn = (Boolean)InvokeMethod(onMenuItemSelectedMethod, onMenuItemSelectedParams);
		}
		catch (Exception e) {}
		
        return callBackMethodReturn;        
	}

	@Override
	public boolean onMenuOpened(int pFeatureId, Menu pMenu)
	{
		boolean callBackMethodReturn = super.onMenuOpened(pFeatureId, pMenu);
        
		try
		{
	        Method onMenuOpenedMethod = sAndroidActivityWrapperClass.getMethod("onMenuOpened", int.class, Menu.class, boolean.class);   
	        Object[] onMenuOpenedParams = new Object[] {pFeatureId, pMenu, callBackMethodReturn};   
	        callBackMethodReturn = (Boolean)InvokeMethod(onMenuOpenedMethod, onMenuOpenedParams);
		}
		catch (Exception e) {}
		
        return callBackMethodReturn;       
	}

	@Override
	protected void onNewIntent(Intent pIntent)
	{
        super.onNewIntent(pIntent);
        
        try
        {
            Method newIntentMethod = sAndroidActivityWrapperClass.getMethod("onNewIntent", Intent.class);   
            Object[] newIntentParams = new Object[] {pIntent};   
            InvokeMethod(newIntentMethod, newIntentParams);	
        }
        catch (Exception e) {}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem pItem)
	{
		boolean callBackMethodReturn = super.onOptionsItemSelected(pItem);
        
		try
		{
	        Method optionsItemSelectedMethod = sAndroidActivityWrapperClass.getMethod("onOptionsItemSelected", MenuItem.class, boolean.class);   
	        Object[] optionsItemSelectedParams = new Object[] {pItem, callBackMethodReturn};   
	        callBackMethodReturn = (Boolean)InvokeMethod(optionsItemSelectedMethod, optionsItemSelectedParams);
		}
		catch (Exception e) {}
		
        return callBackMethodReturn;       
	}

	@Override
	public void onOptionsMenuClosed(Menu pMenu)
	{
		super.onOptionsMenuClosed(pMenu);
		
		try
		{
	        Method optionsMenuClosedMethod = sAndroidActivityWrapperClass.getMethod("onOptionsMenuClosed", Menu.class);   
	        Object[] optionsMenuClosedParams = new Object[] {pMenu};   
	        InvokeMethod(optionsMenuClosedMethod, optionsMenuClosedParams);
		}
		catch (Exception e) {}  		
	}

	@Override
	public void onPanelClosed(int pFeatureId, Menu pMenu)
	{
		super.onPanelClosed(pFeatureId, pMenu);
		
		try
		{
	        Method panelClosedMethod = sAndroidActivityWrapperClass.getMethod("onPanelClosed", int.class, Menu.class);   
	        Object[] panelClosedParams = new Object[] {pFeatureId, pMenu};   
	        InvokeMethod(panelClosedMethod, panelClosedParams);	
		}
		catch (Exception e) {}   		
	}

	/**
	 * UmengStats.onPause pairs with the UmengStats.onResume call in onResume. The flag check
	 * avoids calling getMethod on a null class.
	 */
	@Override
	public void onPause()
	{
		super.onPause();
		UmengStats.onPause(this);
      	try
      	{   
	        if(sRuntimeClassesLoaded)
	        { 
	            Method pauseMethod = sAndroidActivityWrapperClass.getMethod("onPause");    
	            Object[] pauseParams = new Object[0];   
	            InvokeMethod(pauseMethod, pauseParams);				
	        }
      	}
      	catch (Exception e) {}
	}

	/**
	 * Forwards the saved state after super has restored the activity's own views.
	 */
	@Override
	protected void onPostCreate(Bundle pSavedInstanceState)
	{
		super.onPostCreate(pSavedInstanceState);
		
		try
		{
	        Method postCreateMethod = sAndroidActivityWrapperClass.getMethod("onPostCreate", Bundle.class);   
	        Object[] postCreateParams = new Object[] {pSavedInstanceState};   
	        InvokeMethod(postCreateMethod, postCreateParams);	
		}
		catch (Exception e) {}
	}

	@Override
	protected void onPostResume()
	{
		super.onPostResume();
		
		try
		{
	        Method postResumeMethod = sAndroidActivityWrapperClass.getMethod("onPostResume");   
	        Object[] postResumeParams = new Object[0];   
	        InvokeMethod(postResumeMethod, postResumeParams);	
		}
		catch (Exception e) {}
	}

	
	@Override
	protected void onPrepareDialog(int pId, Dialog pDialog)
	{
		super.onPrepareDialog(pId, pDialog);
		
		try
		{
	        Method prepareDialogMethod = sAndroidActivityWrapperClass.getMethod("onPrepareDialog", int.class, Dialog.class);   
	        Object[] prepareDialogParams = new Object[] {pId, pDialog};   
	        InvokeMethod(prepareDialogMethod, prepareDialogParams);	
		}
		catch (Exception e) {}
	}

	@Override
	protected void onPrepareDialog(int pId, Dialog pDialog, Bundle pBundle)
	{
		super.onPrepareDialog(pId, pDialog, pBundle);
		
		try
		{
	        Method prepareDialogMethod = sAndroidActivityWrapperClass.getMethod("onPrepareDialog", int.class, Dialog.class, Bundle.class);   
	        Object[] prepareDialogParams = new Object[] {pId, pDialog, pBundle};   
	        InvokeMethod(prepareDialogMethod, prepareDialogParams);
		}
		catch (Exception e) {}
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu pMenu)
	{
		boolean callBackMethodReturn = super.onPrepareOptionsMenu(pMenu);
		
		try
		{
	        Method prepareOptionsMenuMethod = sAndroidActivityWrapperClass.getMethod("onPrepareOptionsMenu", Menu.class, boolean.class);   
	        Object[] prepareOptionsMenuParams = new Object[] {pMenu, callBackMethodReturn};
	        callBackMethodReturn = (Boolean)InvokeMethod(prepareOptionsMenuMethod, prepareOptionsMenuParams);
		}
		catch (Exception e) {}
     
        return callBackMethodReturn; 
	}

	@Override
	public boolean onPreparePanel(int pFeatureId, View pView, Menu pMenu)
	{
		boolean callBackMethodReturn = super.onPreparePanel(pFeatureId, pView, pMenu);
  
		try
		{
	        Method preparePanelMethod = sAndroidActivityWrapperClass.getMethod("onPreparePanel", int.class, View.class, Menu.class, boolean.class);   
	        Object[] preparePanelParams = new Object[] {pFeatureId, pView, pMenu, callBackMethodReturn}; 
	        callBackMethodReturn = (Boolean)InvokeMethod(preparePanelMethod, preparePanelParams);
		}
		catch (Exception e) {}
		
        return callBackMethodReturn;         
	}

	/**
	 * Guarded by the loaded flag, like onPause and onResume.
	 */
	@Override
	public void onRestart()
	{
		super.onRestart();
		
       	try
    	{	
	        if(sRuntimeClassesLoaded)
	        { 		
		        Method restartMethod = sAndroidActivityWrapperClass.getMethod("onRestart");   
		        Object[] restartParams = new Object[0];   
		        InvokeMethod(restartMethod, restartParams);
	        }
    	}
    	catch (Exception e) {}	
	}

	@Override
	protected void onRestoreInstanceState(Bundle bundle)
	{
		super.onRestoreInstanceState(bundle);
		
		try
		{
	        Method restoreInstanceStateMethod = sAndroidActivityWrapperClass.getMethod("onRestoreInstanceState", Bundle.class);   
	        Object[] restoreInstanceStateParams = new Object[] {bundle};
	        InvokeMethod(restoreInstanceStateMethod, restoreInstanceStateParams);
		}
		catch (Exception e) {}	    		
	}

	/**
	 * The resume time and game id are recorded before the wrapper is told. The id lookup is
	 * skipped when swf is null or empty, which leaves mGameID unchanged.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		UmengStats.onResume(this);
		starttime = System.currentTimeMillis();
		if (swf != null && !swf.equals("")) {
			mGameID = AppUtils.getGameId(swf);
		}
		try
		{	
			if(sRuntimeClassesLoaded)
			{
				Method resumeMethod = sAndroidActivityWrapperClass.getMethod("onResume");   
				Object[] resumeParams = new Object[0];   
				InvokeMethod(resumeMethod, resumeParams);	
			}
		}
		catch (Exception e) {}
	}

	/**
	 * The wrapper's object is returned as it stands, so a failed call after a successful method
	 * lookup returns null in place of super's value.
	 */
	@Override
	public Object onRetainNonConfigurationInstance()
	{
		Object callBackMethodReturn = super.onRetainNonConfigurationInstance();
		
		try
		{
	        Method retainNonConfigurationInstanceMethod = sAndroidActivityWrapperClass.getMethod("onRetainNonConfigurationInstance", Object.class);   
	        Object[] retainNonConfigurationInstanceParams = new Object[]{ callBackMethodReturn };
	        callBackMethodReturn = InvokeMethod(retainNonConfigurationInstanceMethod, retainNonConfigurationInstanceParams);	
		}	
		catch (Exception e) {}
	       
        return callBackMethodReturn;  
	}
	
	/**
	 * Super saves the activity's own state into pBundle first, and then the wrapper adds to the
	 * same bundle.
	 */
	@Override
	protected void onSaveInstanceState(Bundle pBundle)
	{
        super.onSaveInstanceState(pBundle);
        
        try
        {
            Method saveInstanceStateMethod = sAndroidActivityWrapperClass.getMethod("onSaveInstanceState", Bundle.class);   
            Object[] saveInstanceStateParams = new Object[] {pBundle};
            InvokeMethod(saveInstanceStateMethod, saveInstanceStateParams);
        }
        catch (Exception e) {}
	}

	@Override
	public boolean onSearchRequested()
	{
		boolean callBackMethodReturn = super.onSearchRequested();
		
		try
		{
	        Method searchRequestedMethod = sAndroidActivityWrapperClass.getMethod("onSearchRequested", boolean.class);   
	        Object[] searchRequestedParams = new Object[] { callBackMethodReturn };
	        callBackMethodReturn = (Boolean)InvokeMethod(searchRequestedMethod, searchRequestedParams);
		}
		catch (Exception e) {}
		
        return callBackMethodReturn;  
	}

	/**
	 * Calls only super; nothing is passed to the wrapper for this callback.
	 */
	@Override
	public void onStart()
	{
		super.onStart();		
	}
	
	/**
	 * Super first, then the wrapper is told that the activity is no longer visible.
	 */
	@Override
	public void onStop()
	{
		super.onStop();
		
		try
		{
	        Method stopMethod = sAndroidActivityWrapperClass.getMethod("onStop");   
	        Object[] stopParams = new Object[0];   
	        InvokeMethod(stopMethod, stopParams);
		}
		catch (Exception e) {}
	}

	@Override
	protected void onTitleChanged(CharSequence pTitle, int pColor)
	{
		super.onTitleChanged(pTitle, pColor);
		
		try
		{
	        Method titleChangedMethod = sAndroidActivityWrapperClass.getMethod("onTitleChanged", CharSequence.class, int.class);   
	        Object[] titleChangedParams = new Object[] {pTitle, pColor};
	        InvokeMethod(titleChangedMethod, titleChangedParams);
		}
		catch (Exception e) {}
	}

	/**
	 * Follows the boolean pattern: once loaded, the wrapper's answer decides whether the touch
	 * counts as handled.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent pTouchEvent)
	{
		boolean callBackMethodReturn = super.onTouchEvent(pTouchEvent);
		
		try
		{
	        Method touchEventMethod = sAndroidActivityWrapperClass.getMethod("onTouchEvent", MotionEvent.class, boolean.class);   
	        Object[] touchEventParams = new Object[] { pTouchEvent, callBackMethodReturn};   
	        callBackMethodReturn = (Boolean)InvokeMethod(touchEventMethod, touchEventParams);
		}
		catch (Exception e) {}
		
        return callBackMethodReturn;   
	}

	@Override
	public boolean onTrackballEvent(MotionEvent pTrackballEvent)
	{
		boolean callBackMethodReturn = super.onTrackballEvent(pTrackballEvent);
		
		try
		{
		    Method TrackballMotionMethod = sAndroidActivityWrapperClass.getMethod("onTrackballEvent", MotionEvent.class, boolean.class);   
		    Object[] TrackballMotionParams = new Object[] { pTrackballEvent, callBackMethodReturn};   
		    callBackMethodReturn = (Boolean)InvokeMethod(TrackballMotionMethod, TrackballMotionParams);
		}
		catch (Exception e) {}

        return callBackMethodReturn;   
    }

	/**
	 * Called by the platform for key, touch and trackball input; the wrapper is told after super.
	 */
	@Override
	public void onUserInteraction()
	{
		super.onUserInteraction();
		try
		{
		    Method UserInteractionMethod = sAndroidActivityWrapperClass.getMethod("onUserInteraction");   
		    Object[] userInteractionParams = new Object[0];  
		    InvokeMethod(UserInteractionMethod, userInteractionParams);	
		}
		catch (Exception e) {}        		
	}

	@Override
	protected void onUserLeaveHint()
	{
		super.onUserLeaveHint();
		
		try
		{
	        Method leaveHintMethod = sAndroidActivityWrapperClass.getMethod("onUserLeaveHint");   
	        Object[] leaveHintParams = new Object[0];  
	        InvokeMethod(leaveHintMethod, leaveHintParams);
		}
		catch (Exception e) {}        		
	}

	@Override
	public void onWindowAttributesChanged(WindowManager.LayoutParams pAttrs)
	{
		super.onWindowAttributesChanged(pAttrs);
		
		try
		{
	        Method windowAttributesChangedMethod = sAndroidActivityWrapperClass.getMethod("onWindowAttributesChanged", WindowManager.LayoutParams.class);   
	        Object[] windowAttributesChangedParams = new Object[]{ pAttrs};   
	        InvokeMethod(windowAttributesChangedMethod, windowAttributesChangedParams);
		}
		catch (Exception e) {}        		
	}

	/**
	 * The focus flag is forwarded unchanged, after super's handling.
	 */
	@Override
	public void onWindowFocusChanged(boolean pHasFocus)
	{
		super.onWindowFocusChanged(pHasFocus);
		
		try
		{
	        Method windowFocusChangedMethod = sAndroidActivityWrapperClass.getMethod("onWindowFocusChanged", boolean.class);   
	        Object[] windowFocusChangedParams = new Object[]{ pHasFocus };   
	        InvokeMethod(windowFocusChangedMethod, windowFocusChangedParams);
		}
		catch (Exception e) {}        		
	}
}
