/*
 * Plain data holder for one comment and its parent link.
 */
package com.talvivel.app.dbms.dbms.comments;

public class Comment {
    public int id;
    public String text;
    public String username;
    public String profileUrl;
    public int linesCount;
    public int parentId;
}
