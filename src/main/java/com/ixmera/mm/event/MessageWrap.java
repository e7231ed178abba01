/*
 * An immutable event that carries one string across the EventBus.
 */
package com.ixmera.mm.event;

public class MessageWrap {
    public final String message;

    public MessageWrap(String message) {
        this.message = message;
    }
}
