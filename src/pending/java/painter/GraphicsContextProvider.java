/*
 * Forwards layer creation and release to an assigned GraphicsContext and records every layer it
 * creates, so disposeAll can release them together. graphicsContext must be set before createLayer
 * is called, or createLayer fails, while releaseLayer does nothing without it. The disposables
 * list is created on the first createLayer and is reused after disposeAll empties it.
 */
package painter;

import arrays.BufferUtil;

import androidx.collection.MutableObjectList;
import androidx.collection.ObjectList;

import graphics.GraphicsContext;

import layer.GraphicsLayer;

public final class GraphicsContextProvider implements GraphicsContext {
    public GraphicsContext graphicsContext;
    public MutableObjectList disposables;

    @Override
    public final void releaseLayer(GraphicsLayer graphicsLayer) {
        GraphicsContext context = this.graphicsContext;
        // With no context the release is skipped; disposeAll still empties its list afterward.
        if (context != null) {
            context.releaseLayer(graphicsLayer);
        }
    }

    @Override
    public final GraphicsLayer createLayer() {
        GraphicsContext context = this.graphicsContext;
        if (context == null) {
            android.support.v4.media.session.b_2.S("GraphicsContext not provided");
            throw null;
        } else {
            GraphicsLayer layer = context.createLayer();
            MutableObjectList layers = this.disposables;
            if (layers == null) {
                // The list is allocated only when the first layer arrives, with room for one.
                MutableObjectList newList = new MutableObjectList(1);
                newList.add(layer);
                this.disposables = newList;
            } else {
                layers.add(layer);
            }

            return layer;
        }
    }

    public final void disposeAll() {
        ObjectList layers = this.disposables;
        if (layers != null) {
            // Reading content and size up front is stable because releaseLayer never changes
            // disposables.
            Object[] content = layers.content;
            int size = layers.size;

            for(int i = 0; i < size; ++i) {
                this.releaseLayer((GraphicsLayer)content[i]);
            }

            // Nulls the used slots so released layers are no longer referenced, then resets size
            // so later createLayer calls append from index 0.
            BufferUtil.fill(layers.content, null, 0, layers.size);
            layers.size = 0;
        }
    }
}
