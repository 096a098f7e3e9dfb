/*
 * Simple XML maps the url attribute, and strict false ignores any other content.
 */
package com.valnedor.models;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Enclosure {

    @Attribute
    public String url;
}
