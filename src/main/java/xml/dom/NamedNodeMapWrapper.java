/*
 * Adapts a DOM NamedNodeMap; item wraps each entry as a plain NodeWrapper, which callers narrow
 * with asAttr or asElement.
 */
package xml.dom;

import org.w3c.dom.NamedNodeMap;

import xml.api.XmlNamedNodeMap;
import xml.api.XmlNode;

public class NamedNodeMapWrapper implements XmlNamedNodeMap {
    private NamedNodeMap namedNodeMap;

    public NamedNodeMapWrapper(NamedNodeMap namedNodeMap) {
        this.namedNodeMap = namedNodeMap;
    }

    @Override
    public int getLength() {
        return namedNodeMap.getLength();
    }

    @Override
    public XmlNode item(int index) {
        return new NodeWrapper(this.namedNodeMap.item(index));
    }
}
