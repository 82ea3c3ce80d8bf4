package com.ralnovel.tvgame.ui.swfplayer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class AppEntryServiceConnection
  implements ServiceConnection
{
  final AppEntry appEntry;
  
  AppEntryServiceConnection(AppEntry paramAppEntry)
  {
    this.appEntry = paramAppEntry;
  }
  
  public void onServiceConnected(ComponentName paramComponentName, IBinder paramIBinder)
  {
    this.appEntry.unbindService(this);
    this.appEntry.loadSharedRuntimeDex();
    this.appEntry.createActivityWrapper(false);
    if (AppEntry.sRuntimeClassesLoaded)
    {
      this.appEntry.InvokeWrapperOnCreate();
      return;
    }
    AppEntry.KillSelf();
  }
  
  public void onServiceDisconnected(ComponentName paramComponentName) {}
}
