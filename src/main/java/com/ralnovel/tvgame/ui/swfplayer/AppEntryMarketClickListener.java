/*
 * Dialog click listener that calls launchMarketPlaceForAIR on the stored AppEntry.
 */
package com.ralnovel.tvgame.ui.swfplayer;

import android.content.DialogInterface;

class AppEntryMarketClickListener
  implements DialogInterface.OnClickListener
{
  final AppEntry appEntry;
  
  AppEntryMarketClickListener(AppEntry appEntry)
  {
    this.appEntry = appEntry;
  }
  
  /**
   * The same call runs whichever dialog button was pressed.
   */
  public void onClick(DialogInterface dialog, int which)
  {
    this.appEntry.launchMarketPlaceForAIR();
  }
}
