package com.solsarel.ht_effect.model;

/**
 * Panel state shared by its fragments: the dark theme and the second-level page on show.
 */
public class HtState {

    public static boolean isDark = true;

    public static HTViewState currentSecondViewState;
}
