/*
 * Receives the pager's previous page position and its new one after a page change.
 */
package com.ralnovel.tvgame.ui.views;

public interface OnPageChangedListener {
    void OnPageChanged(int oldPosition, int newPosition);
}
