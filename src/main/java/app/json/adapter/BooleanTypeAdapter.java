/*
 * Converts booleans to and from JSON through Gson's streaming API. It writes null as JSON null,
 * and on reading it accepts JSON numbers as well as true and false.
 */
package app.json.adapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class BooleanTypeAdapter extends  TypeAdapter {
    @Override
    public final void write(JsonWriter out, Object boolean1) throws IOException {
        // Passing a value that is not a Boolean fails here with ClassCastException.
        Boolean booleanObj = (Boolean) boolean1;
        if (booleanObj == null) {
            out.nullValue();
        }
        else {
            out.value(booleanObj);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        JsonToken token = jsonReader.peek();
        switch (token) {
            case BOOLEAN:
                return jsonReader.nextBoolean();
            case NUMBER:
                // Zero reads as false and any other integer reads as true, so 0 gives false and 5
                // gives true. nextInt fails on a non-integer such as 1.5.
                return Integer.valueOf(jsonReader.nextInt()) == 0 ? false : true;
            case NULL:
                jsonReader.nextNull();
                return null;
            default:
                throw new JsonSyntaxException("Expected BOOLEAN or NUMBER but was " + String.valueOf(token));
        }
    }
}
