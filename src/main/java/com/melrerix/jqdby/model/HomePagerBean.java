package com.melrerix.jqdby.model;

/**
 * A Home tile's entry; HomePageFragment keeps a list of them but reads no members.
 */
public class HomePagerBean {
}
