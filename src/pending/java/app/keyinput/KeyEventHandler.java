package app.keyinput;

import ui.BaseNode;

import android.view.KeyEvent;

/**
 * Key presses and releases arrive through separate methods, each receiving the platform KeyEvent.
 */
public interface KeyEventHandler extends BaseNode {
    boolean handleKeyDown(KeyEvent keyEvent);

    boolean handleKeyUp(KeyEvent keyEvent);

}
