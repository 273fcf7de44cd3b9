package com.melrerix.jqdby.model;

/**
 * A product's comment list (NatProduct/GetNatProductCommentList): the same comment records as
 * ProductCommentBean's (one order's), under the name its caller uses.
 */
public class CommentBean extends ProductCommentBean {
}
