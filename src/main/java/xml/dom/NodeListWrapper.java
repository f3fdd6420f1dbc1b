/*
 * Adapts a DOM NodeList to XmlNodeList; item returns a new generic NodeWrapper on each call, with
 * no caching.
 */
package xml.dom;

import org.w3c.dom.NodeList;

import xml.api.XmlNode;
import xml.api.XmlNodeList;

public class NodeListWrapper implements XmlNodeList {
    private NodeList nodeList;
    public NodeListWrapper(NodeList nodeList){
        this.nodeList = nodeList;
    }

    @Override
    public int getLength() {
        return nodeList.getLength();
    }

    @Override
    public XmlNode item(int index) {
        return new NodeWrapper(nodeList.item(index));
    }
}
