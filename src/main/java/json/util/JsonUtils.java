package json.util;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;

public class JsonUtils {

    /**
     * Returns the first top-level string value under "action", or null when it is absent or not a
     * string. Values of other types are skipped whole, nested ones included. json must not be
     * null.
     */
    public static String parseAction(String json) {
        String resp = null;

        StringReader stringReader = new StringReader(json);
        JsonReader jsonReader = new JsonReader(stringReader);

        try {
            jsonReader.beginObject();
            // Leniency takes effect only after the opening brace has been read.
            jsonReader.setLenient(true);
            //loop through all items
            while (jsonReader.hasNext()) {
                String keyId = jsonReader.nextName();
                JsonToken jsonToken = jsonReader.peek();
                if (jsonToken == JsonToken.STRING){
                    String value = jsonReader.nextString();
                    if ("action".equals(keyId)){
                        resp = value;
                        break;
                    }
                    continue;
                }else {
                    jsonReader.skipValue();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                jsonReader.endObject();
            } catch (IOException | IllegalStateException e) {
                // endObject fails when the loop stopped before the last key
                e.printStackTrace();
            }
            try {
                jsonReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return resp;
    }
}
