/*
 * Lets a Compose node receive key-down and key-up events, answering each with a boolean.
 */
package app.keyinput;

import androidx.compose.ui.node.DelegatableNode;

import android.view.KeyEvent;

public interface KeyEventHandler extends DelegatableNode {
    boolean handleKeyDown(KeyEvent keyEvent);

    boolean handleKeyUp(KeyEvent keyEvent);

}
