package com.melrerix.jqdby.model;

/**
 * Reply of the code check (and of the IM token): the same shape as ObjectBean.
 */
public class TimeOutCodeBean extends ObjectBean {
}
