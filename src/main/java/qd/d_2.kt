package qd

typealias d_2 = statemachine.StateReducer
