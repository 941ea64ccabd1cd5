/*
 * Starts a transition on a scene root at the first pre-draw pass, or tears it down if the root
 * leaves the window first. Both callbacks unregister this object from the root, so whichever fires
 * first keeps the other from firing later. onPreDraw marks the transition as running for the root
 * and pauses earlier transitions there. It then pairs captured start and end values by view,
 * cancels conflicting animators in the same window and plays the transition. The shared state is
 * CartSummary's pending list and running-transition map, both keyed by the scene root.
 */
package transition;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;
import java.util.Iterator;

import v.W_2;
import v.e_2;
import v.s_2;

import app.dispatch4.ValuesHolder;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    /**
     * Root view the listeners are attached to. It is also the key for the pending list and the
     * running-transition map.
     */
    public ViewGroup sceneRoot;
    /**
     * Transition to run on sceneRoot once its pre-draw pass arrives.
     */
    public Money transition;

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        View view = this.sceneRoot;
        // Removing both listeners first makes this a one-shot callback, so neither another
        // pre-draw nor a later detach reaches this object.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        view.removeOnAttachStateChangeListener(this);
        ArrayList arrayList = CartSummary.pendingTransitions;
        ViewGroup viewGroup = this.sceneRoot;
        // Work happens only if the root was still pending. If a detach already removed it, nothing
        // runs. onPreDraw returns true in every branch, which lets the frame draw.
        if (arrayList.remove(viewGroup)) {
            e_2 runningTransitions = CartSummary.getRunningTransitions();
            ArrayList arrayList2 = (ArrayList) runningTransitions.get(viewGroup);
            // Transitions already running on the root are copied before the new one is added, so
            // only the earlier ones are paused below. With none, arrayList3 stays null and the
            // pause loop is skipped.
            ArrayList arrayList3 = null;
            if (arrayList2 == null) {
                arrayList2 = new ArrayList();
                runningTransitions.put(viewGroup, arrayList2);
            } else if (arrayList2.size() > 0) {
                arrayList3 = new ArrayList(arrayList2);
            }
            Money money = this.transition;
            arrayList2.add(money);
            money.addListener(new CheckoutState2(this, runningTransitions));
            money.captureValues(viewGroup, false);
            if (arrayList3 != null) {
                Iterator it = arrayList3.iterator();
                while (it.hasNext()) {
                    ((Money) it.next()).pause(viewGroup);
                }
            }
            // Both lists are rebuilt on each start, so pairs from an earlier run do not carry
            // over. Every step below adds to both lists together, which keeps them equal in length
            // and index-aligned: entry n of startValuesList pairs with entry n of endValuesList,
            // and either side may be null.
            money.startValuesList = new ArrayList();
            money.endValuesList = new ArrayList();
            ValuesHolder valuesHolder = money.startValues;
            ValuesHolder valuesHolder2 = money.endValues;
            // Working copies of the per-view value maps. Each matched pair is removed from them,
            // so a view paired in one pass cannot be paired again by a later pass or by the
            // leftover loops.
            W_2 copy = new e_2((e_2) valuesHolder.viewValues);
            W_2 copy2 = new e_2((e_2) valuesHolder2.viewValues);
            int i = 0;
            while (true) {
                // Each entry of transitionTypes runs one matching pass, in order. 1 matches by
                // view instance, 2 through itemValues, 3 by view id and 4 through itemIdValues.
                // Any other value runs no pass.
                int[] iArr = money.transitionTypes;
                if (i >= iArr.length) {
                    break;
                }
                int i2 = iArr[i];
                if (i2 != 1) {
                    if (i2 == 2) {
                        // Pass 2 pairs a start view with the end view stored for the same
                        // itemValues entry. A pair is recorded only if both views are valid
                        // targets and both still have values in the copies.
                        e_2 arrayMap = (e_2) valuesHolder.itemValues;
                        int i3 = arrayMap.c;
                        for (int i4 = 0; i4 < i3; i4++) {
                            View view2 = (View) arrayMap.j(i4);
                            if (view2 != null && money.isValidTarget(view2)) {
                                View view3 = (View) ((e_2) valuesHolder2.itemValues).get(arrayMap.f(i4));
                                if (view3 != null && money.isValidTarget(view3)) {
                                    ErrorCallback errorCallback = (ErrorCallback) copy.get(view2);
                                    ErrorCallback errorCallback2 = (ErrorCallback) copy2.get(view3);
                                    if (errorCallback != null && errorCallback2 != null) {
                                        money.startValuesList.add(errorCallback);
                                        money.endValuesList.add(errorCallback2);
                                        copy.remove(view2);
                                        copy2.remove(view3);
                                    }
                                }
                            }
                        }
                    } else if (i2 == 3) {
                        // Pass 3 uses keyAt to get each start entry's view id and pairs it with
                        // the end view stored under the same id. For example, a start view under
                        // id 42 pairs with the end view under 42.
                        SparseArray sparseArray = (SparseArray) valuesHolder.idValues;
                        SparseArray sparseArray2 = (SparseArray) valuesHolder2.idValues;
                        int size = sparseArray.size();
                        for (int i5 = 0; i5 < size; i5++) {
                            View view4 = (View) sparseArray.valueAt(i5);
                            if (view4 != null && money.isValidTarget(view4)) {
                                View view5 = (View) sparseArray2.get(sparseArray.keyAt(i5));
                                if (view5 != null && money.isValidTarget(view5)) {
                                    ErrorCallback errorCallback3 = (ErrorCallback) copy.get(view4);
                                    ErrorCallback errorCallback4 = (ErrorCallback) copy2.get(view5);
                                    if (errorCallback3 != null && errorCallback4 != null) {
                                        money.startValuesList.add(errorCallback3);
                                        money.endValuesList.add(errorCallback4);
                                        copy.remove(view4);
                                        copy2.remove(view5);
                                    }
                                }
                            }
                        }
                    } else if (i2 == 4) {
                        // Pass 4 applies the same pairing rule through the itemIdValues maps.
                        s_2 sparseArrayMap = (s_2) valuesHolder.itemIdValues;
                        s_2 sparseArrayMap2 = (s_2) valuesHolder2.itemIdValues;
                        int size2 = sparseArrayMap.k();
                        for (int i6 = 0; i6 < size2; i6++) {
                            View view6 = (View) sparseArrayMap.l(i6);
                            if (view6 != null && money.isValidTarget(view6)) {
                                View view7 = (View) sparseArrayMap2.d(sparseArrayMap.g(i6));
                                if (view7 != null && money.isValidTarget(view7)) {
                                    ErrorCallback errorCallback5 = (ErrorCallback) copy.get(view6);
                                    ErrorCallback errorCallback6 = (ErrorCallback) copy2.get(view7);
                                    if (errorCallback5 != null && errorCallback6 != null) {
                                        money.startValuesList.add(errorCallback5);
                                        money.endValuesList.add(errorCallback6);
                                        copy.remove(view6);
                                        copy2.remove(view7);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Pass 1 pairs a view with itself. Removing it from copy2 returns its end
                    // values, and the pair counts only if the view in those end values is a valid
                    // target. The walk runs from the last index down to the first.
                    for (int i7 = copy.c - 1; i7 >= 0; i7--) {
                        View view8 = (View) copy.f(i7);
                        if (view8 != null && money.isValidTarget(view8)) {
                            ErrorCallback errorCallback7 = (ErrorCallback) copy2.remove(view8);
                            if (errorCallback7 != null && money.isValidTarget(errorCallback7.view)) {
                                ErrorCallback startCallback = (ErrorCallback) copy.g(i7);
                                money.startValuesList.add(startCallback);
                                money.endValuesList.add(errorCallback7);
                            }
                        }
                    }
                }
                i++;
            }
            // Start entries still unmatched after all passes get a null end partner, provided
            // their view is a valid target.
            for (int i8 = 0; i8 < copy.c; i8++) {
                ErrorCallback errorCallback8 = (ErrorCallback) copy.j(i8);
                if (money.isValidTarget(errorCallback8.view)) {
                    money.startValuesList.add(errorCallback8);
                    money.endValuesList.add(null);
                }
            }
            // In the same way, unmatched end entries get a null start partner.
            for (int i9 = 0; i9 < copy2.c; i9++) {
                ErrorCallback errorCallback9 = (ErrorCallback) copy2.j(i9);
                if (money.isValidTarget(errorCallback9.view)) {
                    money.endValuesList.add(errorCallback9);
                    money.startValuesList.add(null);
                }
            }
            // Animators already running are checked against the new values. Only those whose
            // window matches the scene root's window are considered.
            W_2 runningAnimators = Money.getRunningAnimators();
            int i10 = runningAnimators.c;
            WindowId windowId = viewGroup.getWindowId();
            // The walk goes from the last index down, because runningAnimators entries may be
            // removed inside the loop.
            for (int i11 = i10 - 1; i11 >= 0; i11--) {
                Animator animator = (Animator) runningAnimators.f(i11);
                if (animator != null) {
                    AnimationInfo animationInfo = (AnimationInfo) runningAnimators.get(animator);
                    if (animationInfo != null && animationInfo.view != null && windowId.equals(animationInfo.windowId)) {
                        View view9 = animationInfo.view;
                        ErrorCallback matchedValues = money.getMatchedValues(view9, true);
                        ErrorCallback values = money.getValues(view9, true);
                        // If neither lookup finds values for the animated view, its entry in the
                        // end view map is used instead.
                        if (matchedValues == null && values == null) {
                            matchedValues = (ErrorCallback) ((e_2) money.endValues.viewValues).get(view9);
                        }
                        // An animator is changed only when values exist for its view and its own
                        // transition reports that going from its recorded values to the matched
                        // ones needs a transition.
                        if ((matchedValues != null || values != null) && animationInfo.transition.isTransitionRequired(animationInfo.values, matchedValues)) {
                            // For a transition with a running state, the animator is cancelled and
                            // dropped. When its last runner is gone, listeners get CANCEL,
                            // followed by END if END was never sent.
                            if (animationInfo.transition.getRunningState().animationHandler != null) {
                                animator.cancel();
                                ArrayList arrayList4 = animationInfo.transition.runners;
                                arrayList4.remove(animator);
                                runningAnimators.remove(animator);
                                if (arrayList4.size() == 0) {
                                    Money money2 = animationInfo.transition;
                                    money2.notifyListeners(money2, TransitionEvent.CANCEL, false);
                                    if (!money2.started) {
                                        money2.started = true;
                                        money2.notifyListeners(money2, TransitionEvent.END, false);
                                    }
                                }
                            } else if (animator.isRunning() || animator.isStarted()) {
                                // Without a running state, a running or started animator is only
                                // cancelled here, and its map entry stays.
                                animator.cancel();
                            } else {
                                // An animator that was never started is dropped from the map
                                // without being cancelled.
                                runningAnimators.remove(animator);
                            }
                        }
                    }
                }
            }
            // Builds the animators from the aligned start and end lists and the full captured
            // value holders.
            money.playTransition(viewGroup, money.startValues, money.endValues, money.startValuesList, money.endValuesList);
            // With no animation handler, the transition ends at once. With one, it is started and
            // its handler id toggled, but only on API level 34 or higher.
            if (money.animationHandler == null) {
                money.endTransition();
            } else if (Build.VERSION.SDK_INT >= 34) {
                money.startTransition();
                ChangeBounds changeBounds = money.animationHandler.changeBounds;
                // The new id alternates: a lastId of 0 gives 1, and a lastId of 1 or any other
                // nonzero value gives 0. The id is passed to updateId and also stored on the
                // handler.
                long j = changeBounds.lastId == 0 ? 1L : 0L;
                changeBounds.updateId(j, money.animationHandler.id);
                money.animationHandler.id = j;
                money.animationHandler.started = true;
                return true;
            }
            return true;
        }
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // A detach before the pre-draw pass removes both listeners, takes the root off the pending
        // list and pauses every transition running on it.
        View view2 = this.sceneRoot;
        view2.getViewTreeObserver().removeOnPreDrawListener(this);
        view2.removeOnAttachStateChangeListener(this);
        ArrayList arrayList = CartSummary.pendingTransitions;
        ViewGroup viewGroup = this.sceneRoot;
        arrayList.remove(viewGroup);
        ArrayList arrayList2 = (ArrayList) CartSummary.getRunningTransitions().get(viewGroup);
        if (arrayList2 != null && arrayList2.size() > 0) {
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                ((Money) it.next()).pause(viewGroup);
            }
        }
        // disposeTransitions runs on every detach, even when the root was no longer pending.
        this.transition.disposeTransitions(true);
    }
}
