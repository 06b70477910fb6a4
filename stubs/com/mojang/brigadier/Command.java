// Stand-in for Brigadier.
package com.mojang.brigadier;

public interface Command<S> {
    int SINGLE_SUCCESS = 1;
}
