/*
 * Conversion helpers between stored column values and objects: a Date travels as epoch
 * milliseconds and a List<String> as JSON array text through Gson. Null passes through unchanged
 * on the date path and when reading lists.
 */
package com.zenvalia.conjuu.data.model;





import com.google.gson.reflect.TypeToken;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

public final class Converters {

    public static Long dateToTimestamp(Date date) {
        // Example: a Date 1500 ms after the epoch becomes 1500L; null stays null.
        return date != null ? date.getTime() : null;
    }

    public static Date timestampToDate(Long timestamp) {
        return timestamp != null ? new Date(timestamp) : null;
    }

    public static String toJson(List<String> string) {
        Gson gson = new Gson();
        StringWriter writer = new StringWriter();
        try {
            if (string == null) {
                // A null list is written as the JSON literal null, so it comes back as null when
                // read.
                gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(writer));
            } else {
                // Serializes with the list's runtime class; an IOException is rethrown unchecked
                // as JsonSyntaxException.
                gson.toJson(string, string.getClass(), gson.newJsonWriter(writer));
            }
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        }
        return writer.toString();
    }

    /**
     * Returns null for null input and for an empty document; any other read failure, or content
     * left after the value, throws JsonSyntaxException.
     */
    public static List<String> listOfStringfromJSONString(String json) {
        Gson gson = new Gson();
        // The subclass captures List<? extends String>, so Gson uses its collection adapter with
        // string elements.
        TypeToken token = TypeToken.get(new StringListTypeToken().getType());
        Object result = null;
        if (json != null) {
            JsonReader reader = new JsonReader(new StringReader(json));
            boolean isEmpty = true;
            // Lenient mode accepts relaxed syntax such as unquoted strings or single quotes while
            // reading the value.
            reader.setLenient(true);
            try {
                reader.peek();
                // Set only after peek succeeds, so an EOFException from peek marks an empty
                // document while one from the read itself is a syntax error.
                isEmpty = false;
                result = gson.getAdapter(token).read(reader);
            } catch (EOFException e) {
                // an empty document yields null
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                // Rethrown with a Gson-version prefix on the message and the original error as its
                // cause.
                AssertionError error = new AssertionError("AssertionError (GSON 2.10): " + e.getMessage());
                error.initCause(e);
                throw error;
            } finally {
                // The finally block clears lenient even when reading fails.
                reader.setLenient(false);
            }
            // Skipped when the value read was null, e.g. for the text null; otherwise trailing
            // text such as a second array after ["a"] makes the document fail.
            if (result != null) {
                try {
                    if (reader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonSyntaxException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                }
            }
        }
        return (List<String>) result;
    }
}
