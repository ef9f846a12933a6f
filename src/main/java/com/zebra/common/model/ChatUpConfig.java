package com.zebra.common.model;

import androidx.annotation.Keep;

/**
 * The quick accost settings of the home response; the screens only pass it on.
 */
@Keep
public class ChatUpConfig {
}
