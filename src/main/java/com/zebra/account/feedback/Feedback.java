package com.zebra.account.feedback;

import androidx.annotation.Keep;

/**
 * What the user reports on the feedback screen, and how to reach them.
 */
@Keep
public class Feedback {
    public String issue;
    public String contact;
}
