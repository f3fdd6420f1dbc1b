/*
 * Adapts a DOM Element to XmlElement, passing each call through to the element and wrapping
 * attribute maps and node lists in new wrapper objects on every call.
 */
package xml.dom;

import org.w3c.dom.Element;

import xml.api.XmlElement;
import xml.api.XmlNamedNodeMap;
import xml.api.XmlNodeList;

public class ElementWrapper extends NodeWrapper implements XmlElement {


    private Element element;

    public ElementWrapper(Element element) {
        super(element);
        this.element = element;
    }

    @Override
    public boolean isNull() {
        return element == null;
    }

    @Override
    public String getAttribute(String name) {
        return element.getAttribute(name);
    }

    @Override
    public XmlNamedNodeMap getAttributes() {
        return new NamedNodeMapWrapper(element.getAttributes());
    }

    @Override
    public XmlNodeList getChildNodes() {
        return new NodeListWrapper(element.getChildNodes());
    }

    @Override
    public XmlNodeList getElementsByTagName(String tagName) {
        return new NodeListWrapper(element.getElementsByTagName(tagName));

    }

    @Override
    public String getTagName() {
        return element.getTagName();
    }

}
