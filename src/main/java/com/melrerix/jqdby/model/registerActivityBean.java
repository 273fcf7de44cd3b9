package com.melrerix.jqdby.model;

/**
 * Reply to a new shop's application (OfficialWebsite/AddNatShop), in the ObjectBean shape under the name its caller uses.
 */
public class registerActivityBean extends ObjectBean {
}
