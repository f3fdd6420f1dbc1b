/*
 * Adapts a DOM Document to XmlDocument; each getDocumentElement call wraps the root element in a
 * new ElementWrapper.
 */
package xml.dom;

import org.w3c.dom.Document;

import xml.api.XmlDocument;
import xml.api.XmlElement;

public class DocumentWrapper implements XmlDocument {

    private Document document;

    public DocumentWrapper(Document document) {
        this.document = document;
    }

    @Override
    public XmlElement getDocumentElement() {
        return new ElementWrapper(document.getDocumentElement());
    }
}
