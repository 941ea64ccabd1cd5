/*
 * Four-argument callback switched by kind. Kind 0 draws a BrandCard for the offer at index p2 of
 * the captured list. Kind 1 forwards p1, the composer in p3 and p4 masked with 0xE to the captured
 * function. Any other kind returns a Typeface from the captured loader.
 */
package app.ui.brandoffers

import S0.E_2
import offercard.BrandCard
import com.app.ui.models.Offer
import android.graphics.Typeface

class BrandOffersRenderer(private val kind: Int, private val captured: Any?) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        when(kind){
            0 -> {
                BrandCard(offer = (captured as List<Offer>)[p2 as Int], modifier = null)
                return Unit
            }
            1 -> {
                (captured as b0.a_2).invoke(p1, p3 as androidx.compose.runtime.Composer, p4 as Int and 0xE)
                return Unit
            }
            else -> {
                val loader = captured as V0.d_2
                val result = (loader.e as S0.j).b(p1 as S0.i_2, p2 as S0.t_2, (p3 as S0.p_2).a, (p4 as S0.q_2).a)
                if (result is E_2) return result.a as Typeface
                // Results that may still change are linked in front of the tracked ones
                val head = Jd.c_2(result, loader.j_2)
                // Storing the new head means the next unsettled result is linked in front of this
                // one.
                loader.j_2 = head
                return head.d as Typeface
            }
        }
    }
}
