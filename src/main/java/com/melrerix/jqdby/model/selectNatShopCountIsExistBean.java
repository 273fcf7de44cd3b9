package com.melrerix.jqdby.model;

/**
 * Reply to whether a shop with the phone exists (OfficialWebsite/SelectNatShopCountIsExist: Result 1 it does, 2 not), in the ObjectBean shape under the name its caller uses.
 */
public class selectNatShopCountIsExistBean extends ObjectBean {
}
