/*
 * Dialog click listener that takes an AppEntry but never stores it and does nothing on click.
 */
package com.ralnovel.tvgame.ui.swfplayer;

import android.content.DialogInterface;

class AppEntryNegativeClickListener
  implements DialogInterface.OnClickListener
{
  AppEntryNegativeClickListener(AppEntry appEntry)
  {
  }
  
  public void onClick(DialogInterface dialog, int which) {}
}
