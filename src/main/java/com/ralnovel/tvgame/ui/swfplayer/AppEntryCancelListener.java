/*
 * Cancel listener for AppEntry that ignores its argument and does nothing.
 */
package com.ralnovel.tvgame.ui.swfplayer;

import android.content.DialogInterface;

class AppEntryCancelListener
  implements DialogInterface.OnCancelListener
{
  AppEntryCancelListener(AppEntry appEntry)
  {
  }
  
  public void onCancel(DialogInterface dialog) {}
}
