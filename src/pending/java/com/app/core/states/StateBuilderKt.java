package com.app.core.states;

import lambdas.SpinnerSelectionListener;

import W2.l_2;

import java.util.List;
import java.util.Map;

import kf.f_2;

import kotlin.collections.MapsKt;

import qd.c_2;
import qd.e_2;

public abstract class StateBuilderKt {
    public static final l_2 build() {
        SpinnerSelectionListener init = new SpinnerSelectionListener(15);
        e_2 builder = new e_2();
        // The init block runs on the builder before any of its fields are read.
        init.invoke(builder);

        // The initial state must have been set by the init block.
        Object initialState = builder.a;
        if (initialState == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Every call makes a new builder and graph, so nothing is shared between calls.
        Map map = MapsKt.E0(builder.b);
        List list = f_2.z1(builder.c);
        c_2 graph = new c_2(initialState, map, list);
        return new l_2(graph);
    }
}
