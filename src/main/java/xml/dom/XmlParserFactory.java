/*
 * Hands out a new XmlParser on each call, each with its own factory and settings.
 */
package xml.dom;

import xml.api.XmlParserApi;
import xml.api.XmlParserFactoryApi;

public class XmlParserFactory extends XmlParserFactoryApi {

    @Override
    public XmlParserApi createXmlParser() {
        return new XmlParser();
    }
}
