/*
 * Base adapter holding a DOM Node; the as methods cast it and wrap the result in the matching
 * subtype wrapper.
 */
package xml.dom;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import xml.api.XmlAttr;
import xml.api.XmlElement;
import xml.api.XmlNode;

public class NodeWrapper implements XmlNode {

    private Node node;

    public NodeWrapper(Node node) {
        this.node = node;
    }
    @Override
    public XmlElement asElement(){
        // Throws ClassCastException unless the node is an Element, so check getNodeType first.
        return new ElementWrapper((Element)node);
    }

    @Override
    public XmlAttr asAttr() {
        return new AttrWrapper(((Attr)node));
    }

    @Override
    public short getNodeType() {
        return this.node.getNodeType();
    }


}
