package com.zebra.common.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The greeting templates of the current user, by kind.
 */
@Keep
public class CustomMsgData {
    public List<CustomMessage> textList;
    public List<CustomMessage> imTextList;
    public List<CustomMessage> voiceList;
    public List<CustomMessage> imageList;
    public List<CustomMessage> helloList;
    public List<CustomMessage> normalList;
}
