package com.melrerix.jqdby.model;

/**
 * 上传图片结果: Data is the uploaded image's address.
 */
public class AddImagesBean {

    private String Result;
    private String Message;
    private String Data;

    public String getResult() {
        return Result;
    }

    public String getMessage() {
        return Message;
    }

    public String getData() {
        return Data;
    }
}
