package com.zenvalia.conjuu.data.model;

import C1.n_2;

import G2.a_2;
import G2.c_2;

import com.google.gson.reflect.TypeToken;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;
import java.util.List;

import z2.m_2;

public final class Converters {

    /**
     * Null passes through unchanged in both directions; the value is milliseconds since the epoch,
     * so a round trip gives back an equal Date.
     */
    public static Long dateToTimestamp(Date date) {
        return date != null ? date.getTime() : null;
    }

    public static Date timestampToDate(Long timestamp) {
        return timestamp != null ? new Date(timestamp) : null;
    }

    public static String toJson(List<String> string) {
        n_2 gson = new n_2();
        StringWriter writer = new StringWriter();
        try {
            if (string == null) {
                gson.e(gson.d(writer));
            } else {
                // Serializes with the list's runtime class; an IOException is rethrown unchecked
                // as m_2.
                gson.f(string, string.getClass(), gson.d(writer));
            }
        } catch (IOException e) {
            throw new m_2(e);
        }
        return writer.toString();
    }

    /**
     * Returns null for null input and for an empty document; any other read failure, or content
     * left after the value, throws m_2.
     */
    public static List<String> listOfStringfromJSONString(String json) {
        n_2 gson = new n_2();
        TypeToken token = TypeToken.get(new Converters$listOfStringfromJSONString$stringType$1().getType());
        Object result = null;
        if (json != null) {
            a_2 reader = new a_2(new StringReader(json));
            boolean isEmpty = true;
            reader.b = true;
            try {
                reader.B();
                isEmpty = false;
                result = gson.c(token).a(reader);
            } catch (EOFException e) {
                // an empty document yields null
                if (!isEmpty) {
                    throw new m_2(e);
                }
            } catch (IllegalStateException e) {
                throw new m_2(e);
            } catch (IOException e) {
                throw new m_2(e);
            } catch (AssertionError e) {
                // The error is rethrown with a prefixed message while keeping the original as its
                // cause.
                AssertionError error = new AssertionError("AssertionError (GSON 2.10): " + e.getMessage());
                error.initCause(e);
                throw error;
            } finally {
                // The finally block clears reader.b even when reading fails.
                reader.b = false;
            }
            if (result != null) {
                try {
                    // 10 marks the end of the document
                    if (reader.B() != 10) {
                        throw new m_2("JSON document was not fully consumed.");
                    }
                } catch (c_2 e) {
                    throw new m_2(e);
                } catch (IOException e) {
                    throw new m_2(e);
                }
            }
        }
        return (List<String>) result;
    }
}
