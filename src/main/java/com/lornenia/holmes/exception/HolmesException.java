/*
 * Unchecked exception for Holmes errors, built from a message, a cause, or both; since it extends
 * RuntimeException, callers need no throws clause.
 */
package com.lornenia.holmes.exception;

/**
 * A Holmes exception
 *
 */
public class HolmesException extends RuntimeException {
    
    /**
     * Automatically generated serial version UID
     */
    private static final long serialVersionUID = 1L;

    public HolmesException(String msg) {
        super(msg);
    }
    
    public HolmesException(String msg, Exception e) {
        super(msg, e);
    }
    
    public HolmesException(Exception e) {
        super(e);
    }
}
