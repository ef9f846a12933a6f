package com.zebra.moment.model;

/**
 * The header row above the comments of a moment detail list.
 */
public class MomentCommentTitle {
    public long commentNum;
    public long likeNum;
}
