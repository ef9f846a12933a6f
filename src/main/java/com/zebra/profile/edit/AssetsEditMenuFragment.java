/*
 * Base for menus read from a JSON file in the app's assets. A subclass names the file and the
 * generic Type. The emitter opens the asset, parses it with a lenient JsonReader through
 * GsonHelper and emits the resulting list. Parsing runs inside the subscription that the parent
 * class starts on an IO thread.
 */
package com.zebra.profile.edit;

import androidx.annotation.NonNull;

import com.ixdeza.widget.wheel_menu.wheel.MenuItem;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import app.util2.GsonHelper;

import rx.Observable;
import rx.Subscriber;

public abstract  class AssetsEditMenuFragment extends BaseProfileEditMenuFragment {

    /**
     * Must describe the element type the JSON array maps to, since the result is cast to a list of
     * MenuItem without checking.
     */
    public abstract Type getMenuTpe();

    @NonNull
    public abstract String getFileName();

    @NonNull
    @Override
    public Observable.OnSubscribe<ArrayList<MenuItem<?>>> getArrayListOnSubscribe() {
        return new Observable.OnSubscribe<ArrayList<MenuItem<?>>>() {
            @Override
            public void call(Subscriber<? super ArrayList<MenuItem<?>>> subscriber) {
                InputStream inputStream = null;
                try {

                    inputStream = getResources().getAssets().open(getFileName());

                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                    JsonReader jsonReader = new JsonReader(inputStreamReader);
                    // Lenient mode lets the reader accept JSON that strict parsing would reject.
                    jsonReader.setLenient(true);
                    ArrayList<MenuItem<?>> listData = (ArrayList<MenuItem<?>>) GsonHelper.fromJsonReader(jsonReader, getMenuTpe());
                    subscriber.onNext(listData);
                } catch (Exception e) {
                    subscriber.onError(e);
                } finally {
                    if (null != inputStream) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        };
    }
}
