package com.zebra.login.info_complete;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Random;

public class CompleteInfoModel extends ViewModel {
    public final ArrayList<String> nicknames = new ArrayList<>();
    public final Random random = new Random();

    /**
     * The list holds 20 placeholder names, "nick demo 0" to "nick demo 19".
     */
    public CompleteInfoModel() {
        for (int i = 0; i < 20; i++) {
            nicknames.add("nick demo " + i);
        }
    }

    public String randomNickname() {

        // nextInt needs a positive bound, so the list must hold at least one name. With 20 names
        // the index falls in 0..19.
        return nicknames.get(random.nextInt(nicknames.size()));
    }
}
