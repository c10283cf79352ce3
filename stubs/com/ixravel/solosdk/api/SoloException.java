package com.ixravel.solosdk.api;

/**
 * Part of the Solo SDK stand-in: an error answer of the backend; field names the rejected input
 * ("first_name", "phone_number", …) or is empty for a general error.
 */
public class SoloException extends RuntimeException {
    public final String field;

    public SoloException(String field, String message) {
        super(message);
        this.field = field;
    }

    @Override
    public String toString() {
        return field.isEmpty() ? getMessage() : field + ": " + getMessage();
    }
}
