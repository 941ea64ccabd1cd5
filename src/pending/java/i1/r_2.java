/*
 * Abstract ConstraintLayout helper view that reads two flags from its XML attributes and, once
 * attached, passes its own visibility and elevation on to other views. h sets the flags, and
 * onAttachedToWindow treats the first b entries of the array a as ids. It looks each id up in the
 * parent's a map, copying visibility or adding elevation to translationZ. Subclasses supply l.
 */
package i1;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import f1.g_2;

public abstract class r_2 extends b_2 {
   public boolean h;
   public boolean i;

   public r_2(final Context context, final AttributeSet attrs) {
      super(context, attrs);
   }

   public abstract void l(final g_2 layout, final int widthSpec, final int heightSpec);

   @Override
   public final void f(final ConstraintLayout constraintLayout) {
      this.e(constraintLayout);
   }

   @Override
   public void h(final AttributeSet attrs) {
      super.h(attrs);
      if (attrs != null) {
         // getIndex yields only attributes written in the XML, so a flag turns on whenever its
         // attribute is present, whatever value it holds.
         TypedArray attrsArray = this.getContext().obtainStyledAttributes(attrs, p_2.b);
         int attrCount = attrsArray.getIndexCount();

         for (int i = 0; i < attrCount; ++i) {
            int attr = attrsArray.getIndex(i);
            if (attr == 6) {
               this.h = true;
            } else if (attr == 22) {
               this.i = true;
            }
         }

         // recycle hands the TypedArray back to be reused, so it must not be read after this line.
         attrsArray.recycle();
      }
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (this.h || this.i) {
         Object viewParent = this.getParent();
         // A parent of any other type is treated as absent, and nothing is passed on.
         if (!(viewParent instanceof ConstraintLayout)) {
            viewParent = null;
         }

         ConstraintLayout parent = (ConstraintLayout)viewParent;
         if (parent != null) {
            int visibility = this.getVisibility();
            float elevation = this.getElevation();

            for (int i = 0; i < this.b; ++i) {
               int id = this.a[i];
               View view = (View)parent.a.get(id);
               if (view != null) {
                  if (this.h) {
                     view.setVisibility(visibility);
                  }

                  // Elevation is added to each view's current translationZ. A second attach with
                  // elevation 4, on a view already at 4, leaves it at 8.
                  if (this.i && elevation > 0.0F) {
                     view.setTranslationZ(view.getTranslationZ() + elevation);
                  }
               }
            }
         }

      }
   }

   @Override
   public void setElevation(float elevation) {
      super.setElevation(elevation);
      this.d();
   }

   @Override
   public void setVisibility(int visibility) {
      super.setVisibility(visibility);
      this.d();
   }
}
