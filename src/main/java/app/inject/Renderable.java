/*
 * Contract for an item that draws on a Canvas and reports its size, visibility and stable id.
 */
package app.inject;

import android.graphics.Canvas;

public interface Renderable {
    void draw(Canvas canvas);

    int getHeight();

    long getStableId();

    int getWidth();

    boolean isVisible();
}
