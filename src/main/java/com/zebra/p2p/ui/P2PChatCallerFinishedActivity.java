/*
 * Declares an activity with no members of its own beyond AppCompatActivity's.
 */
package com.zebra.p2p.ui;

import androidx.appcompat.app.AppCompatActivity;

public class P2PChatCallerFinishedActivity extends AppCompatActivity {
}
