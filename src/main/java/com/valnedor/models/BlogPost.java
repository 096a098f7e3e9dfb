/*
 * Plain data holder whose only state is a public, mutable title.
 */
package com.valnedor.models;

public class BlogPost {

    public String title;
}
