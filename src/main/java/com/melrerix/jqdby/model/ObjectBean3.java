package com.melrerix.jqdby.model;

/**
 * The same reply shape as ObjectBean, under the name its callers use.
 */
public class ObjectBean3 extends ObjectBean {
}
