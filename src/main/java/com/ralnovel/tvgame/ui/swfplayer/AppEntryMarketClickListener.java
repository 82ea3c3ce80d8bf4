package com.ralnovel.tvgame.ui.swfplayer;

import android.content.DialogInterface;

class AppEntryMarketClickListener
  implements DialogInterface.OnClickListener
{
  final AppEntry appEntry;
  
  AppEntryMarketClickListener(AppEntry paramAppEntry)
  {
    this.appEntry = paramAppEntry;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.appEntry.launchMarketPlaceForAIR();
  }
}
