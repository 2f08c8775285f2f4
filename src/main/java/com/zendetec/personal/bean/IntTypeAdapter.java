/*
 * Gson deserializer that turns a JSON value into an Integer, returning 0 instead of failing when
 * the trimmed text is blank or not a valid int.
 */
package com.zendetec.personal.bean;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class IntTypeAdapter  implements JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String value = json.getAsString().trim();
        if(value.isEmpty()){
            return 0;
        }
        // For example, " 42 " gives 42 after the trim. "4.5" and "2147483648" both throw
        // NumberFormatException here and give 0.
        try{
            return Integer.parseInt(value);
        }catch (NumberFormatException e){
            return 0;
        }
    }
}
