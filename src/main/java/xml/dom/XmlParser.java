/*
 * Parses an InputStream into a DOM Document and returns it wrapped as an XmlDocument. Each parser
 * owns one DocumentBuilderFactory, set up at construction, and a new DocumentBuilder is made for
 * every parse. The two setIgnoring methods change that shared factory, so they affect only parses
 * started afterwards.
 */
package xml.dom;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

import xml.api.XmlDocument;
import xml.api.XmlParserApi;
import xml.error.XmlParseException;

public class XmlParser implements XmlParserApi {

    private DocumentBuilderFactory factory = newFactory();

    private static DocumentBuilderFactory newFactory() {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Keep external entities and DTDs out of parsed documents where the parser supports it
        disableFeature(factory, "http://xml.org/sax/features/external-general-entities");
        disableFeature(factory, "http://xml.org/sax/features/external-parameter-entities");
        disableFeature(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
        return factory;
    }

    private static void disableFeature(DocumentBuilderFactory factory, String feature) {
        try {
            // If the parser rejects a feature, construction goes on and that feature keeps the
            // parser's default.
            factory.setFeature(feature, false);
        } catch (ParserConfigurationException e) {
            // the parser does not know this feature
        }
    }

    private Document parseDocument(InputStream stream) {
        try {

            DocumentBuilder documentBuilder = factory.newDocumentBuilder();
            return documentBuilder.parse(stream);
        } catch (Exception e) {
            // Any failure, including I/O errors and malformed input, comes out as
            // XmlParseException with the original exception as its cause.
            throw new XmlParseException("Could not parse resource", e);
        }

    }

    @Override
    public void setIgnoringComments(boolean ignoreComments) {
        factory.setIgnoringComments(ignoreComments);
    }

    @Override
    public XmlDocument parse(Object any) {
        // The cast happens outside the try in parseDocument, so a non-InputStream argument throws
        // ClassCastException rather than XmlParseException.
        Document document = parseDocument((InputStream) any);
        return new DocumentWrapper(document);
    }

    @Override
    public void setIgnoringElementContentWhitespace(boolean ignoreElementContentWhitespace) {
        factory.setIgnoringElementContentWhitespace(ignoreElementContentWhitespace);
    }
}
