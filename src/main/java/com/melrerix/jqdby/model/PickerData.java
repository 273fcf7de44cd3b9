package com.melrerix.jqdby.model;

/**
 * What a picker hands to OnPickerClickListener; its callers read no member of it.
 */
public class PickerData {
}
