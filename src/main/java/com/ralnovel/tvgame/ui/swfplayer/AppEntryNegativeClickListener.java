package com.ralnovel.tvgame.ui.swfplayer;

import android.content.DialogInterface;

class AppEntryNegativeClickListener
  implements DialogInterface.OnClickListener
{
  AppEntryNegativeClickListener(AppEntry paramAppEntry)
  {
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {}
}
