package app.json.adapter;

import jsonlib.mapper.core.JsonValueException;
import jsonlib.mapper.core.ValueAdapter;

import jsonlib.stream.io.JsonInput;
import jsonlib.stream.io.JsonOutput;
import jsonlib.stream.io.JsonTokenKind;

import java.io.IOException;

public final class BooleanTypeAdapter extends  ValueAdapter {
    @Override
    public final void write(JsonOutput out, Object boolean1) throws IOException {
        Boolean booleanObj = (Boolean) boolean1;
        if (booleanObj == null) {
            out.writeNull();
        }
        else {
            out.writeValue(booleanObj);
        }
    }

    @Override
    public final Object read(JsonInput jsonReader) throws IOException {
        JsonTokenKind token = jsonReader.peekToken();
        switch (token) {
            case BOOLEAN:
                return jsonReader.readBoolean();
            case NUMBER:
                return Integer.valueOf(jsonReader.readInt()) == 0 ? false : true;
            case NULL:
                jsonReader.readNull();
                return null;
            default:
                throw new JsonValueException("Expected BOOLEAN or NUMBER but was " + String.valueOf(token));
        }
    }
}
