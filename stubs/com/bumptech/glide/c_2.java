// Stand-in for the Navigation helper the shrinker placed here: the start destination of a graph.
package com.bumptech.glide;

import t0.u_2;
import t0.v_2;

public final class c_2 {
    public static u_2 h(v_2 graph) {
        u_2 destination = graph;
        while (destination instanceof v_2) {
            v_2 nested = (v_2) destination;
            destination = nested.l(nested.B);
        }
        return destination;
    }
}
