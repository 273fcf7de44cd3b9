package com.melrerix.jqdby.model;

/**
 * Reply with a Result, a Message and a Data of any shape (a number arrives as a Double).
 */
public class ObjectBean {

    private String Result;
    private String Message;
    private Object Data;

    public String getResult() {
        return Result;
    }

    public String getMessage() {
        return Message;
    }

    public Object getData() {
        return Data;
    }
}
