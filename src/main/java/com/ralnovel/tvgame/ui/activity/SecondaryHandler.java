/*
 * Applies messages to SecondaryActivity's views. Code 1 applies only to swf games: it parses the
 * file named by the activity's tempName into picture URLs and builds the picture pager from them.
 * Code 59007 shows download progress on actionButton, and code 59008 shows update progress on
 * updateButton. Both read message.obj as an Integer percent.
 */
package com.ralnovel.tvgame.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.ralnovel.tvgame.R;
import com.ralnovel.tvgame.ui.utils.DOMForXml;

class SecondaryHandler extends Handler {
    final SecondaryActivity activity;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs it, so
     * messages are handled on that thread.
     */
    SecondaryHandler(SecondaryActivity secondaryactivity) {
        super();
        activity = secondaryactivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 1:
                if (activity.gameInfo.getPlay().equals("swf")) {
                    activity.picUrls = DOMForXml.getDoM(activity.tempName);
                    activity.addPicPager(activity.picUrls);
                }
                break;
            case 59007:
                // obj must be an Integer; SecondaryDownloadCallback sends the percent autoboxed.
                int percent = (Integer) (message.obj);
                activity.actionButton.setText(percent + "%");
                activity.actionButton
                        .setBackgroundResource(R.drawable.homebtnselector);
                // At exactly 100, the percent text is replaced by a fixed label; a value such as
                // 99 stays as "99%".
                if (percent == 100) {
                    activity.actionButton.setText("安装");
                    activity.actionButton
                            .setBackgroundResource(R.drawable.homebtnselector);
                }
                break;
            case 59008:
                int upPercent = (Integer) (message.obj);
                activity.updateButton.setText(upPercent + "%");
                activity.updateButton
                        .setBackgroundResource(R.drawable.homebtnselector);
                // Same rule as the download case, but applied to the update button.
                if (upPercent == 100) {
                    activity.updateButton.setText("更新");
                    activity.updateButton
                            .setBackgroundResource(R.drawable.homebtnselector);
                }
                break;
            default:
                break;
        }
    }
}
