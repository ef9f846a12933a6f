/*
 * Hosts a single fragment named by the launch intent. onCreate instantiates the class in
 * "fragment_class_key" through its no-argument constructor, gives it the "fragment_data_key"
 * bundle and places it in the container under the "fragment_tag_key" tag. The result code from
 * "request_key" is set on back press and when setup fails. Back presses go first to an attached
 * fragment that implements BackPressListener, and activity results are passed on to every
 * fragment.
 */
package com.zebra.biz_common.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.listener.BackPressListener;

import com.zebra.biz_common.ResourceIds;

import java.util.List;

public class WrapperActivity  extends AppCompatActivity {
    /**
     * Result code used when the intent has no "request_key".
     */
    public static final int DEFAULT_RESULT_CODE = 0x112233;

    public BackPressListener contentFragment;
    public int resultCode;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(ResourceIds.LayoutIds.activity_wrapper);
        final int containerId = ResourceIds.ViewIds.activity_wrapper_container;
        this.findViewById(containerId);

        final Intent intent = this.getIntent();
        try {
            this.resultCode = intent.getIntExtra("request_key", DEFAULT_RESULT_CODE);
            // A null or unknown class name, or a class that is not a Fragment, throws into the
            // catch, which sets the result code and finishes.
            final Fragment fragment = (Fragment) Class.forName(intent.getStringExtra("fragment_class_key")).newInstance();
            if (intent.hasExtra("fragment_data_key")) {
                fragment.setArguments(intent.getBundleExtra("fragment_data_key"));
            }
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(containerId, fragment, intent.getStringExtra("fragment_tag_key"))
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
            this.setResult(this.resultCode);
            this.finish();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Keeps the latest attached fragment that can handle back presses.
        if (fragment instanceof BackPressListener) {
            this.contentFragment = (BackPressListener) fragment;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragmentsInThisActivity = this.getSupportFragmentManager().getFragments();
        if (fragmentsInThisActivity != null) {
            for (Fragment fragment : fragmentsInThisActivity) {
                // Each fragment the manager currently holds gets the result, whatever request code
                // it was for.
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set even when the fragment consumes the back press, so a later finish
        // still reports it.
        this.setResult(this.resultCode);
        if (this.contentFragment != null) {
            // True from the fragment means it handled back, and the activity stays open.
            if (this.contentFragment.onBackPress()) {
                return;
            }
        }

        super.onBackPressed();
    }
}
