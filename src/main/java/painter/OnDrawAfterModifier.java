/*
 * Draw node that calls onDraw with the scope first and then draws the wrapped content, so the
 * content is painted over whatever the callback drew. onDraw must be set before the first draw
 * call.
 */
package painter;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

public final class OnDrawAfterModifier extends Modifier.Node implements DrawModifierNode {

    public Function1 onDraw;

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        onDraw.invoke(contentDrawScope);
        contentDrawScope.drawContent();
    }

    @Override
    public final void onMeasureResultChanged() {

    }
}
