package com.solsarel.ht_effect.model;

/**
 * The second-level panel page on show.
 */
public enum HTViewState {
    FILTER
}
