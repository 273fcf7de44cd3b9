package com.melrerix.jqdby.model;

/**
 * Reply of sending an SMS code: the same shape as ObjectBean (the code itself goes by SMS).
 */
public class VerifyCodeBean extends ObjectBean {
}
