package compose;

import T.m_2;

import androidx.work.C_2;

import buttons.FragmentViewFinder;

import f0.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 calls C_2.k, kind 1 calls C_2.g, and any other kind shows the back button. Each path
 * passes its own fixed value through T.d_2.D.
 */
public final class ActionLambda implements Function2 {
    public final Function0 action;
    public final int kind;
    public final o_2 modifier;

    public ActionLambda(Function0 function0, o_2 modifier, int i, int i2) {
        this.kind = i2;
        this.action = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                m_2 composer = (m_2) obj;
                ((Number) obj2).intValue();
                C_2.k(T.d_2.D(49), composer, this.modifier, this.action);
                return Unit.a;
            case 1:
                m_2 composer2 = (m_2) obj;
                ((Number) obj2).intValue();
                C_2.g(T.d_2.D(1), composer2, this.modifier, this.action);
                return Unit.a;
            default:
                m_2 composer3 = (m_2) obj;
                ((Number) obj2).intValue();
                FragmentViewFinder.showBackButton(T.d_2.D(7), composer3, this.modifier, this.action);
                return Unit.a;
        }
    }

    /**
     * This constructor always selects the back-button path.
     */
    public ActionLambda(o_2 modifier, Function0 function0, int i) {
        this.kind = 2;
        this.modifier = modifier;
        this.action = function0;
    }
}
