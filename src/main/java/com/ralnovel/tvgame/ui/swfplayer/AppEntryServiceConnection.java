/*
 * Service connection that drives AppEntry startup once the bound service connects.
 */
package com.ralnovel.tvgame.ui.swfplayer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class AppEntryServiceConnection
  implements ServiceConnection
{
  final AppEntry appEntry;
  
  AppEntryServiceConnection(AppEntry appEntry)
  {
    this.appEntry = appEntry;
  }
  
  public void onServiceConnected(ComponentName name, IBinder service)
  {
    // The binding is dropped at once, so the connection serves only to signal this single startup
    // step.
    this.appEntry.unbindService(this);
    this.appEntry.loadSharedRuntimeDex();
    this.appEntry.createActivityWrapper(false);
    // The wrapper's onCreate runs only if loading set sRuntimeClassesLoaded; otherwise KillSelf is
    // called.
    if (AppEntry.sRuntimeClassesLoaded)
    {
      this.appEntry.InvokeWrapperOnCreate();
      return;
    }
    AppEntry.KillSelf();
  }
  
  public void onServiceDisconnected(ComponentName name) {}
}
