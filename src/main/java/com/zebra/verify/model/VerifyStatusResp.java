package com.zebra.verify.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * The verification state of the current user, with the sample portraits the guide shows.
 */
@Keep
public class VerifyStatusResp {
    public boolean verified;
    public String avatar;
    public String tip;
    public String portraitRemind;
    public String right_avatar;
    public String right_tip;
    public ArrayList<Item> wrong_list;

    @Keep
    public static class Item {
        public String img;
        public String desc;
    }
}
