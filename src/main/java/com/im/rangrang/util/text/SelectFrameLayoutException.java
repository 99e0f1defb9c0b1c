/*
 * An unchecked exception that can be built with or without a detail message.
 */
package com.im.rangrang.util.text;

public class SelectFrameLayoutException extends RuntimeException {
    private static final long serialVersionUID = 20210317L;

    public SelectFrameLayoutException() {

    }

    public SelectFrameLayoutException(String message) {
        super(message);
    }
}
