/*
 * Adapts a DOM Attr to XmlAttr, keeping it both in the base NodeWrapper and in the public attr
 * field that getName reads.
 */
package xml.dom;

import org.w3c.dom.Attr;

import xml.api.XmlAttr;

public class AttrWrapper extends NodeWrapper implements XmlAttr {

    public Attr attr;

    public AttrWrapper(Attr attr) {
        super(attr);
        this.attr = attr;
    }


    @Override
    public String getName() {
        return attr.getName();
    }
}
