package com.melrerix.jqdby.model;

/**
 * Reply of sending a registration's SMS code: the same reply as VerifyCodeBean (same path), under
 * the name its caller uses.
 */
public class registerBean extends VerifyCodeBean {
}
